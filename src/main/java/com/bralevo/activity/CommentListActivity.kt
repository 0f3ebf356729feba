/*
 * Shows the comment list for one news item, with a bottom bar whose text field opens a comment
 * popup. Loading and result handling are handed to CommentJSON. refreshHandler with type 3 finds
 * the views, wires the listeners and creates CommentJSON. Types 1 and 2 then re-request data
 * through it, and any call before type 3 does nothing because commentJSON is still null. Network
 * replies arrive in onData and clicks arrive in onLisneterHandler, and both are forwarded to
 * commentJSON. The unsent comment draft is kept in CommentNet.commentContext, so it survives
 * closing and reopening the popup.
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
import android.widget.RelativeLayout
import android.widget.TextView

import com.hjq.toast.Toaster
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.lxj.xpopup.XPopup
import com.nf.datacollectlibrary.ZMYDataCollection
import com.umeng.socialize.UMShareAPI
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.CommentJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.net.CommentNet
import com.bralevo.activity.popupwindow.CommentPopup
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class CommentListActivity : BaseActivity(), LisneterClicktHandler,
    RecycleViewRefreshUtilHandler, HttpsUtilHandler {
    //评论内容
    private var webview_edittext: TextView? = null

    //点赞
    private var webview_like_btn: ImageView? = null

    //分享
    private var webview_share_btn: ImageView? = null

    //收藏
    private var webview_collect_btn: ImageView? = null

    private val lisnetersBtn: LisnetersBtn = LisnetersBtn()
    private val httpsUtil: HttpsUtil = HttpsUtil()
    private var commentJSON: CommentJSON? = null

    //底部整体
    private var layout_bottom_layout: RelativeLayout? = null
    var commentPopup: CommentPopup? = null

    /**
     * 分享平台
     */
    private var mShareAPI: UMShareAPI? = null
    /**
     * Called by httpsUtil once init has registered this activity as its handler. The bottom bar
     * and the like and collect buttons are passed along with the reply, so CommentJSON can change
     * views that init hid.
     */
    override fun onData(data: String, status: Int, type: Int) {
        commentJSON?.requestUtil(
            data,
            status,
            type,
            layout_bottom_layout,
            webview_like_btn,
            webview_collect_btn
        )
    }

    override fun refreshHandler(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?,
        type: Int
    ) {
        init(main_news_list, failed_bg_btn, load_viewstub, type)
    }

    /**
     * Receives clicks from lisnetersBtn, which is attached to the like, share and collect buttons,
     * the failure image and the header. Before commentJSON exists, clicks are dropped.
     */
    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        commentJSON?.clickUtil(this, view, clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        setStateBg(this, Color.parseColor("#FFFFFF"))
        val recycleViewRefreshUtil = RecycleViewRefreshUtil(this, null)
        recycleViewRefreshUtil.setRefreshUtilHandler(this)
        recycleViewRefreshUtil.initObject()
        // Reloads the avatar every time the login state changes; the direct call below covers the
        // state at creation.
        AppInfoManager.appInfoViewModel.loginState.observe(this) { flag -> setLoginInfoUI() }
        setLoginInfoUI()


        mShareAPI = UMShareAPI.get(this)
    }


    /**
     * Only loads the avatar when the user is logged in; the Login.isLogin call passes false as its
     * second argument.
     */
    private fun setLoginInfoUI() {
        //头像
        if (Login.isLogin(this, false)) {
            ImageUtil(this).loadImage(Login.getUserHead(this))
                .circle().into(findViewById<ImageView>(R.id.userHead))
        } else {
            findViewById<ImageView>(R.id.userHead)?.setImageDrawable(null)
        }
    }

    /**
     * type 3 must run once before 1 and 2 can have any effect, and it must not run twice, because
     * ViewStub.inflate throws IllegalStateException on a second call.
     */
    private fun init(
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?,
        type: Int
    ) {
        when (type) {
            1 -> {
                commentJSON?.initRequest(1)
            }
            2 -> {
                //加载更多
                commentJSON?.initRequest(2)
            }
            3 -> {
                layout_bottom_layout = findViewById<RelativeLayout>(R.id.layout_bottom_layout)
                webview_edittext = findViewById<TextView>(R.id.webview_edittext)
                // Makes the field unable to take focus, so it never edits text itself; a tap opens
                // the comment popup instead.
                webview_edittext?.setFocusable(false)
                webview_like_btn = findViewById<ImageView>(R.id.webview_like_btn)
                webview_share_btn = findViewById<ImageView>(R.id.webview_share_btn)
                webview_collect_btn = findViewById<ImageView>(R.id.webview_collect_btn)
                // The bar and all three buttons start hidden and are handed to CommentJSON through
                // onData.
                layout_bottom_layout?.visibility = View.GONE
                webview_like_btn?.visibility = View.GONE
                webview_share_btn?.visibility = View.GONE
                webview_collect_btn?.visibility = View.GONE
                httpsUtil.setHttpsUtilHandler(this)
                lisnetersBtn.setLisneterHandler(this)
                webview_edittext?.setOnClickListener {
                    showCommentDialog()
                }
                webview_like_btn?.setOnClickListener(lisnetersBtn)
                webview_share_btn?.setOnClickListener(lisnetersBtn)
                webview_collect_btn?.setOnClickListener(lisnetersBtn)
                failed_bg_btn?.setOnClickListener(lisnetersBtn)
                load_viewstub?.inflate()
                HeadLayoutUtil(this, lisnetersBtn, "评论", 9)
                // mShareAPI is captured at this moment, so it holds whatever value onCreate has
                // set by the time type 3 runs.
                commentJSON = CommentJSON(
                    this,
                    httpsUtil, mShareAPI,
                    main_news_list,
                    failed_bg_btn,
                    load_viewstub
                )
                commentJSON?.initObject()
                commentJSON?.listenerView()
                val newsId = intent.getStringExtra("newsId")
                // liked news ids are stored as a string of quoted ids
                val newsIdArray = AssignShared.fetchStringShared(applicationContext, 21)
                // The stored ids are searched case-sensitively for the id wrapped in single
                // quotes. For example, in "'12','34'" the id 34 is found at index 5, so the
                // selected icon is shown. Wrapping the id in quotes keeps 3 from matching inside
                // '34'.
                val newsIdIsEx = newsIdArray?.indexOf("'$newsId'", 0, false)
                if (newsIdIsEx != null && newsIdIsEx != -1) {
                    webview_like_btn?.setImageResource(R.mipmap.icon_web_give_up_select)
                } else {
                    webview_like_btn?.setImageResource(R.mipmap.icon_web_give_up)
                }
            }
        }
    }

    private fun showCommentDialog() {
        // The popup is created once and reused, but its draft text and send listener are
        // reassigned each time it opens.
        if (commentPopup == null) {
            commentPopup = CommentPopup.newInstance(this)
        }
        commentPopup?.setCommentContext_2(CommentNet.commentContext)
        commentPopup?.sendListener = object : CommentPopup.CommentListener {
            override fun onSend(comment: String) {
                // The length limits of 5 and 200 are checked on the raw input, before emoji,
                // spaces and line breaks are removed. For example, "a b c" passes with length 5,
                // yet only "abc" is sent.
                if (comment.length < 5) {
                    Toaster.show("评论的内容不能少于5个字")
                    return
                }
                if (comment.length > 200) {
                    Toaster.show("输入的文字不能超过200字")
                    return
                }
                var filterComment = EmojiUtil.filterEmoji(comment).replace(" ".toRegex(), "")
                filterComment = filterComment.replace("\n".toRegex(), "")
                filterComment = filterComment.replace("\r".toRegex(), "")
                if (filterComment.isEmpty()) {
                    Toaster.show("评论的内容不能少于5个字")
                    return
                }
                LoadingUtil.show(this@CommentListActivity)
                // The lambda with the toast also reports the comment to ZMYDataCollection, with
                // the news id and the user's open id.
                CommentNet.send(
                    this@CommentListActivity,
                    commentJSON?.newsId,
                    filterComment,
                    null,
                    {
                        Toaster.show("评论成功，待审核")
                        ZMYDataCollection.commentArticle(
                            commentJSON?.newsId,
                            Login.getUserOpenId(this@CommentListActivity)
                        )
                    },
                    null,
                    { }
                )
                // The keyboard is hidden and the popup dismissed right after the send call,
                // without waiting for its outcome.
                KeyboardUtils.hideSoftInput(commentPopup?.dialog?.window)
                commentPopup?.smartDismiss()
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the draft on every edit, so it is restored in the popup the next time it
                // opens.
                CommentNet.commentContext = s.toString()
            }
        }
        XPopup.Builder(this).isLightStatusBar(true)
            .asCustom(commentPopup).show()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled; permission results for any other code are ignored.
        when (requestCode) {
            1 -> PermissionUtil.permissionsResult(
                this,
                grantResults,
                AlberiaApplication.status
            )
        }
    }

    /**
     * Forwards every activity result to the share API, which needs it to finish share callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        // Request code 10 reloads the first page, but only while Constant.isCommentLoad is true.
        if (requestCode == 10) {
            //重新加载
            if (Constant.isCommentLoad) {
                commentJSON?.initRequest(1)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back sets result code 1 for the calling activity before finishing; every other key keeps
        // the default behaviour.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setResult(1)
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }
}
