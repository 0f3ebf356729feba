/*
 * Hosts a comment list screen and lets the user post a new comment from a popup.
 * RecycleViewRefreshUtil calls refreshHandler with a type, and type 3 builds the
 * SubClassCommentJSON helper that then gets every network result through onData and every click
 * through onLisneterHandler. Types 1 and 2 only ask that helper to request data again. Until type
 * 3 arrives the helper is null, so every forwarded call does nothing. The text of an unsent
 * comment stays in commentContext each time the popup is opened, and the user's avatar follows the
 * observed login state.
 */
package com.bralevo.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.lxj.xpopup.XPopup
import com.umeng.socialize.UMShareAPI
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.SubClassCommentJSON
import com.bralevo.activity.popupwindow.CommentPopup
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.ZmyDataCollectionManager
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class SubclassCommentListActivity : BaseActivity(), LisneterClicktHandler, RecycleViewRefreshUtilHandler,
    HttpsUtilHandler {
    /**
     * Stays null until refreshHandler gets type 3. Every use goes through ?., so calls made before
     * then are dropped.
     */
    var subClassCommentJSON: SubClassCommentJSON? = null
    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()
    /**
     * Set at the end of onCreate and passed into SubClassCommentJSON when type 3 builds it.
     */
    private var mShareAPI: UMShareAPI? = null
    override fun onData(data: String, status: Int, type: Int) {
        subClassCommentJSON?.requestType(data, status, type)
    }

    override fun refreshHandler(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?,
        type: Int
    ) {
        init(main_news_list, failed_bg_btn, load_viewstub, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        subClassCommentJSON?.clickUtil(clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, and only on that one API level.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        setStateBg(this, Color.parseColor("#FFFFFF"))
        val recycleViewRefreshUtil = RecycleViewRefreshUtil(this,null)
        recycleViewRefreshUtil.setRefreshUtilHandler(this)
        recycleViewRefreshUtil.initObject()
        AppInfoManager.appInfoViewModel.loginState.observe(this) {
            setLoginInfoUI()
        }
        // Also called once directly, so the avatar matches the current login state without waiting
        // for the observer to fire.
        setLoginInfoUI()
        findViewById<View>(R.id.webview_edittext).setOnClickListener {
            showCommentDialog()
        }
        mShareAPI = UMShareAPI.get(this)
    }
    /**
     * One popup instance is created on first use and reused for every later opening.
     */
    var commentPopup:CommentPopup? = null
    /**
     * Holds the unsent comment text between openings. It is cleared only after a post succeeds.
     */
    var commentContext = ""
    private fun showCommentDialog(){
        if (commentPopup == null) {
            commentPopup = CommentPopup.newInstance(this)
        }
        commentPopup?.setCommentContext_2(commentContext)
        commentPopup?.setSendListener(object : CommentPopup.CommentListener {
            override fun onDismiss() {
                super.onDismiss()
            }
            override fun afterTextChanged(s: Editable?) {
                commentContext = s.toString()
            }

            override fun onSend(comment: String) {
                // The limits count raw characters, including emoji and whitespace. For example, "a
                // b" has 6 characters, so it passes this check.
                if (comment.length < 5) {
                    Toaster.show("评论的内容不能少于5个字")
                    return
                }
                if (comment.length > 200) {
                    Toaster.show("输入的文字不能超过200字")
                    return
                }

                // Removes emoji, spaces, newlines and carriage returns, and sends this filtered
                // text. "a    b" is therefore posted as "ab". Only a fully empty result is
                // rejected here, so the 5-character minimum applies to the raw input only.
                var filterComment = EmojiUtil.filterEmoji(comment)
                filterComment = filterComment.replace(" ", "")
                filterComment = filterComment.replace("\n", "")
                filterComment = filterComment.replace("\r", "")
                if (filterComment.isEmpty()) {
                    Toaster.show("评论的内容不能少于5个字")
                    return
                }
                LoadingUtil.show(this@SubclassCommentListActivity)
                // If the Post fails, the steps after await are skipped and the text is kept. The
                // finally block closes the loading indicator in both cases.
                scopeNetLife {
                    Post<Any>(ProductionApi.apiPlusComment) {
                        param("info_id", subClassCommentJSON?.newsId)
                        param("parent_id", subClassCommentJSON?.commentId)
                        param("content", filterComment)
                    }.await()
                    commentContext = ""
                    // The analytics event is recorded only when newsId is present and not empty.
                    if (subClassCommentJSON != null) {
                        if (subClassCommentJSON?.newsId != null) {
                            if (subClassCommentJSON?.newsId!!.isNotEmpty()) {
                                ZmyDataCollectionManager.commentArticle(
                                    subClassCommentJSON?.newsId,
                                    Login.getUserOpenId(this@SubclassCommentListActivity)
                                )
                            }
                        }
                    }
                    Toaster.show("评论成功，待审核")
                }.finally{
                    LoadingUtil.smartDismiss()
                }
                    // The keyboard is hidden and the popup closed right after the request starts,
                    // before any response arrives.
                    KeyboardUtils.hideSoftInput(commentPopup?.dialog?.window)
                commentPopup?.smartDismiss()
            }
        })

        // A new builder is made each time, but it shows the same reused popup.
        val builder = XPopup.Builder(this)
            .isLightStatusBar(true) // 根据需求决定是否将状态栏改为浅色
        builder.asCustom(commentPopup).show()
    }
    private fun setLoginInfoUI() {
        if (Login.isLogin(this, false)) {
            ImageUtil(this).loadImage(Login.getUserHead(this)).circle().into(findViewById(R.id.userHead))
        } else {
            findViewById<ImageView>(R.id.userHead)?.setImageDrawable(null)
        }
    }

    private fun init(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?,
        type: Int
    ) {
        // Type values other than 1, 2 and 3 are ignored.
        when (type) {
            1 -> subClassCommentJSON?.initRequest(1)
            2 -> subClassCommentJSON?.initRequest(2)
            // Connects the click and network handlers to this activity before the helper is
            // created, so its callbacks reach onLisneterHandler and onData.
            3 -> {
                httpsUtil.setHttpsUtilHandler(this)
                lisnetersBtn.setLisneterHandler(this)
                failed_bg_btn?.setOnClickListener(lisnetersBtn)
                // A ViewStub can be inflated only once, so type 3 must arrive only once for these
                // views.
                load_viewstub?.inflate()
                HeadLayoutUtil(this, lisnetersBtn, "评论", 9)
                subClassCommentJSON =
                    SubClassCommentJSON(this, httpsUtil, mShareAPI, main_news_list, failed_bg_btn, load_viewstub)
                subClassCommentJSON!!.initObject(lisnetersBtn)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            // Only request code 1 is handled, and super is not called.
            1 -> PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // On ACTION_DOWN of Back, the activity sets result code 10 and finishes, and the event
            // is consumed. Every other key goes to super.
            KeyEvent.KEYCODE_BACK -> if (event.action == KeyEvent.ACTION_DOWN) {
                setResult(10)
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share SDK so it can finish its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share SDK after super.onDestroy.
        UMShareAPI.get(this).release()
    }
}
