/*
 * Drives an article's comment list and its actions: posting comments, liking and favoriting the
 * article, liking comments and replies, and sharing. UI callbacks call comment() with a status
 * code that picks which request to send. Responses come back through requestUtil, which routes
 * them by request tag to the on*Result parsers and commentListJson; these update views, toasts
 * and shared state. The item list, the position and subPosition of a pending like, and the
 * isUpload and isLoad locks are shared between the request side and the response side. initObject
 * must set newsId before listenerView, because newsId decides which adapter and which list mode
 * are used.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.lxj.xpopup.XPopup
import com.nf.datacollectlibrary.ZMYDataCollection
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.ixroren.http.bean.response.comment.SubComment
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.adapter.CommentAdapter
import com.bralevo.activity.adapter.MyCommentAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.BigCastAttentHandler
import com.bralevo.activity.interfaces.ShareCallBackListener
import com.bralevo.activity.interfaces.TouchSkipHandler
import com.bralevo.activity.net.AddPointNet
import com.bralevo.activity.net.NewsNet
import com.bralevo.activity.popupwindow.CommentPopup
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.popupwindow.SpeciesDialogUtil
import com.bralevo.activity.ui.login.RegisterActivity
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements TouchSkipHandler so the comment adapter can report like taps, and
 * ShareCallBackListener so a finished share can request share points.
 */
class CommentJSON : TouchSkipHandler, ShareCallBackListener {

    /**
     * When set, a successful article like (status 4) increments the number shown here; non-numeric
     * text counts as 0.
     */
    var textLikeCount: QMUIAlphaTextView? = null
    /**
     * Article id used by list queries, likes, favorites and shares. An empty value switches the
     * list to the user's own comments through MyCommentAdapter.
     */
    var newsId = ""
    //最底部软键盘
    var commentPopup: CommentPopup? = null
    //是否加载更多
    private var isLoad = true
    /**
     * Page number sent with list queries; reset to 1 on refresh and incremented on load more.
     */
    private var page = 1
    /**
     * Kind of list load in flight: 3 for refresh, 2 for load more, 1 before any request.
     * commentListJson clears item for 1 or 3, and changeAdapter ends a load-more only for 2.
     */
    private var types = 1
    /**
     * Backing list shared with whichever adapter listenerView attaches. dataAnalysis appends to it
     * and onCommentLikeResult edits its entries in place.
     */
    private val item = ArrayList<NewsInfo>()
    //父评项的内容-用于二次填写评论内容
    var commentContext = ""
    /**
     * Index in item of the comment whose like is pending. It is set by the touch callbacks before
     * the request and reset to -1 after a successful response.
     */
    private var position = -1
    /**
     * Index into that comment's subComments, or -1 when the like targets the top-level comment.
     */
    private var subPosition = -1
    /**
     * Receives the parameters for statuses 2, 3 and 6 of comment and sends them tagged 13, 14 and
     * 11, the same tags requestUtil routes on.
     */
    @JvmField
    var httpsUtil: HttpsUtil? = null
    private var mUmShareAPI: UMShareAPI? = null
    //是否可以执行数据提交操作
    private var isUpload = true

    /**
     * Used as a Context and, through casts, as an Activity or AppCompatActivity, so the finish,
     * intent and like paths need an activity here.
     */
    @JvmField
    var context: Context? = null
    /**
     * The list, failure image and loading stub are set only by the second constructor. With the
     * first constructor, every call on them is skipped by the safe calls.
     */
    private var main_news_list: XRecyclerView? = null
    private var failed_bg_btn: ImageView? = null
    private var load_viewstub: ViewStub? = null
    /**
     * Notified after a comment-like response, with 1 when the comment ends up unliked and 2 when
     * liked.
     */
    private var bigCastAttentHandler: BigCastAttentHandler? = null
    /**
     * Created only in listenerView when there is an article id, so headerShare does nothing before
     * that or in own-comments mode.
     */
    private var shareUtil: ShareUtil? = null
    private var commentAdapter: CommentAdapter? = null
    /**
     * Non-null only in own-comments mode; changeAdapter uses its presence to choose which adapter
     * to refresh.
     */
    private var myCommentAdapter: MyCommentAdapter? = null

    /**
     * Read by the favorite request to choose between cancel and add, and updated from the server's
     * reply in onFavoriteResult.
     */
    var isFavorite = false

    /**
     * Form without list views, for callers that only use the request and response methods.
     */
    constructor(context: Context?, httpsUtil: HttpsUtil?, mUmShareAPI: UMShareAPI?) {
        this.context = context
        this.httpsUtil = httpsUtil
        this.mUmShareAPI = mUmShareAPI
    }



    /**
     * Form for a screen that shows the comment list; the three views are later toggled by isHide
     * and clickUtil.
     */
    constructor(context: Context, httpsUtil: HttpsUtil, mUmShareAPI: UMShareAPI?,
        main_news_list: XRecyclerView?,
        failed_bg_btn: ImageView?,
        load_viewstub: ViewStub?
        ) {
        this.context = context
        this.httpsUtil = httpsUtil
        this.mUmShareAPI = mUmShareAPI
        this.main_news_list = main_news_list
        this.failed_bg_btn = failed_bg_btn
        this.load_viewstub = load_viewstub
    }

    /**
     * Registers the listener that is told the result of comment likes.
     */
    fun setBigCastSortHandler(bigCastAttentHandler: BigCastAttentHandler){
        this.bigCastAttentHandler = bigCastAttentHandler
    }


    /**
     * 分享结果回调
     */
    override fun shareCallBack(platform: SHARE_MEDIA) {
        // Key 1 is where onLoginResult stores the session token, so only a logged-in user earns
        // share points. Status 1 forwards the second argument, newsId, to AddPointNet as a
        // share-news point.
        if (AssignShared.fetchStringShared(context, 1) != "") {
            comment("share", newsId, "", 1)
        }
    }

    /**
     *  评论点赞监听
     */
    override fun onTouchSkipHandler(indexPage: Int, itemCount: Int, position: Int, type: Int) {
        // The position is stored before the login check so that onCommentLikeResult knows which entry to
        // update. Status 6 sends a like for that comment's id.
        this.position = position
        this.subPosition = -1
        if (Login.isLogin(context)) {
            comment(item[position].id, "", "", 6)
        }
    }

    /**
     * Same as onTouchSkipHandler but for a reply; a subPosition other than -1 makes onCommentLikeResult
     * update the SubComment instead of its parent.
     */
    override fun onSubCommentLike(subComment: SubComment, position: Int, subPosition: Int) {
        this.position = position
        this.subPosition = subPosition
        if (Login.isLogin(context)) {
            comment(subComment.id, "", "", 6)
        }
    }

    /**
     * 获取新闻数据ID
     */
    fun initObject() {
        //获取新闻数据ID
        val newsIds = (context as Activity).intent.getStringExtra("newsId")
        // Everything from the first '&' onward is dropped, so 'abc&x=1' yields 'abc'. An id
        // without '&' is kept whole.
        val indexTo = newsIds?.indexOf("&", 0)
        newsId = if (indexTo != null && indexTo != -1) {
            indexTo?.let { newsIds?.substring(0, it) }.toString()
        } else {
            newsIds.orEmpty()
        }
    }

    /**
     * Maps a click code to an action. The context parameter shadows the field, so the finish
     * branch acts on the activity that was passed in.
     */
    fun clickUtil(context: Context, v: View, clickName: String, clickType: Int) {


        when (clickType) {
            80 -> {                     //分享
                headerShare()
            }
            81 -> {                    //收藏
                    skipActivity("", 3, "")
            }
            79 -> {                    //点赞
                skipActivity("", 2, "")
            }
            // Opens the comment input for a top-level comment, using '0' as the parent id.
            17 -> {
                skipActivity("0", 1, "")
            }
            10 -> {                                   //结束当前Activity
                (context as Activity).setResult(1, null)
                context.finish()
            }
            // Retry after a failed load: swaps the failure image for the loading stub and queries
            // the current page again with status 5.
            16 -> {
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                comment(newsId, page.toString(), "", 5)
            }
        }
    }

    //页面点击事件

    fun skipActivity(parentId: String, type: Int, newsId: String) {
        // An empty argument resolves to the current article and any other value is used as given.
        // clickUtil always passes empty, so its calls act on this.newsId.
        var newsId = newsId
        newsId = if (newsId == "") {
            this.newsId
        } else {
            newsId
        }
        // For a guest nothing happens; all three types are gated by Login.isLogin.
        if (Login.isLogin(context)) {
            when (type) {

                1 -> {                  //弹出评论输入框
                    // The popup is created once and then reused. Its listener is replaced on every
                    // open, and the unsent draft is handed back through commentContext_2.
                    if (commentPopup == null) {
                        commentPopup = CommentPopup.newInstance(context)
                    }
                    commentPopup?.setCommentContext_2(commentContext)
                    commentPopup?.setSendListener(object : CommentPopup.CommentListener {
                        override fun afterTextChanged(s: Editable?) {
                            // Keeps the draft in commentContext, so reopening the popup restores
                            // it until onPostCommentResult clears it after a successful post.
                            commentContext = s.toString()
                        }

                        override fun onSend(s: String) {

                            // Length is checked on the raw text, before emoji and whitespace are
                            // removed. For example, 'a   b' (5 chars) passes and 'ab' is sent.
                            if (s.length < 5) {
                                Toaster.show("评论的内容不能少于5个字")
                                return
                            } else if (s.length > 200) {
                                Toaster.show("输入的文字不能超过200字")
                                return
                            }
                            //去掉 emoji表情
                            var comment: String =  EmojiUtil.filterEmoji(s)
                            //去掉空白字符
                            comment = comment.replace(" ".toRegex(), "")
                            comment = comment.replace("\n".toRegex(), "")
                            comment = comment.replace("\r".toRegex(), "")
                            if (comment.isEmpty()) {
                                Toaster.show("评论的内容不能少于5个字")
                                return
                            }
                            // This loading indicator is dismissed at the start of onPostCommentResult,
                            // whatever the outcome.
                            LoadingUtil.show(context)
                            // Status 2 sends the article id, the cleaned text in the page slot,
                            // and parentId. The qualifier is needed because the local String named
                            // comment would otherwise be resolved for this call.
                            this@CommentJSON.comment(this@CommentJSON.newsId, comment, parentId, 2)
                            KeyboardUtils.hideSoftInput(commentPopup?.dialog?.window)

                            commentPopup?.smartDismiss()

                        }
                    })
                    // Shows the reused popup through XPopup with a light status bar.
                    XPopup.Builder(context)
                            .isLightStatusBar(true)
                            .asCustom(commentPopup)
                            .show()

                }
                2 -> {         //点赞
                    // Type 2 likes the article and type 3 toggles its favorite; both use the
                    // resolved newsId.
                    comment(newsId, "", "", 4)
                }
                3 -> {          //收藏
                    comment(newsId, "", "", 3)
                }
            }

        }

    }


    /**
     * Sets application status 4 first. It shares only when isChectPermission(context, 4) returns
     * false, Constant.title1 is non-empty and shareUtil exists. The shared picture id is
     * Constant.sharePicUrl plus newsId, or empty when there is no article.
     */
    private fun headerShare() {
        AlberiaApplication.setStatus(4)
        if (!PermissionUtil.isChectPermission(context, 4)) {
            if (Constant.title1 != "") {
                var sharePicId = ""
                if (newsId != "") {
                    sharePicId = Constant.sharePicUrl + newsId
                }
                if (shareUtil != null) {
                    shareUtil!!.openShare(Constant.title1, Constant.desc1, Constant.picLine1,
                            Constant.picLine1, Constant.line1, sharePicId, null)
                }
            }
        }
    }



    /**
     * Must run after initObject. The list stays hidden until changeAdapter shows it after a
     * successful load, and refresh() starts the pull-to-refresh that loads the first page.
     */
    fun listenerView() {

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        main_news_list?.layoutManager = linearLayoutManager
        main_news_list?.setRefreshProgressStyle(22)//设置下拉刷新Progress的样式
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)//设置下拉刷新箭头
        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")

        main_news_list?.visibility = View.GONE
        // An empty newsId means the user's own comments: no share support and no like callbacks
        // are wired for that adapter.
        if (newsId == "") {
            myCommentAdapter = MyCommentAdapter(context, item)
            main_news_list?.adapter = myCommentAdapter
        } else {
            shareUtil = ShareUtil(context)
            shareUtil!!.setShareCallBackListener(this)
            commentAdapter = CommentAdapter(context, item)
            commentAdapter!!.setTouchSkipHandler(this)
            main_news_list?.adapter = commentAdapter
        }
        //立即刷新以加载数据
        main_news_list?.refresh()
    }

    /**
     * isLoad blocks overlapping loads; it is cleared here and set again when the list response
     * is handled. Status 1
     * refreshes from page 1 with types 3, and status 2 loads the next page with types 2 (page 3
     * becomes 4). Any other status resends the current page with types unchanged.
     */
    fun initRequest(status: Int) {
        if (isLoad) {
            isLoad = false
            when (status) {
                1 -> {
                    this.page = 1
                    this.types = 3
                }
                2 -> {
                    page += 1
                    this.types = 2
                }
            }
            comment(newsId, page.toString(), "", 5)
        }
    }


    /**
     * The status picks the action, and the meaning of the string arguments changes with it: page
     * carries the point id for 1, the comment text for 2 and the page number for 5. Statuses 3, 4
     * and 6 take the isUpload lock, so repeated taps are dropped until onFavoriteResult, onCommentLikeResult or the end
     * of the like request release it.
     */
    fun comment(commentId: String?, page: String, parentId: String?, status: Int) {
        when (status) {
            1 -> {             //分享事件
                AddPointNet.addPoint(context as AppCompatActivity, page,
                        AddPointNet.PointType.ShareNews, { })
            }
            2 -> {            //填写评论
                // Parameter order for request 13 is article id, text, then parent id.
                val myCommentParams = arrayOf(commentId, page, parentId)

                DataBuriedUtil.Um_Event_ContentComment(context, page, commentId ?: "", "文章")

                httpsUtil?.setAjaxParams(myCommentParams, 13)
                val url = Constant.httpHeader + Constant.domainName + Constant.commentsUrl
                httpsUtil?.asynPost(context, url, 13)
            }
            3 -> {            //收藏事件
                if (isUpload) {
                    isUpload = false

                    //是否取消收藏
                    val isCancel = isFavorite
                    // Sends '0' to cancel an existing favorite and '1' to add one. isFavorite
                    // changes only when the response arrives.
                    val cancelId: String = if (isCancel) {
                        "0"
                    } else {
                        "1"
                    }

                    if(isCancel) {
                        DataBuriedUtil.Um_Event_ContentUnfavorite(context, commentId ?: "", "文章")
                    }else{
                        DataBuriedUtil.Um_Event_ContentFavorite(context, commentId ?: "", "文章")
                    }

                    val myCommentParams = arrayOf(commentId, cancelId)
                    httpsUtil?.setAjaxParams(myCommentParams, 14)
                    val url = Constant.httpHeader + Constant.domainName + Constant.collectUrl
                    httpsUtil?.asynGet(context, url, 14)
                }
            }
            4 -> {            //点赞事件
                if (isUpload) {
                    isUpload = false
                    DataBuriedUtil.Um_Event_ContentLike(context, commentId ?: "", "文章")
                    NewsNet.like(context as AppCompatActivity, commentId, {
                        // The count is bumped locally on success rather than read back from the
                        // server: '12' becomes '13', and blank text becomes '1'.
                        textLikeCount?.let {textCount->
                            val count = textCount.text.toString().toIntOrNull() ?: 0
                            textCount.text = "${count +1}"
                            textCount.visibility = View.VISIBLE
                        }
                        Toaster.show("点赞成功")
                    }, `finally` = { _, _ -> isUpload = true })
                }
            }
            5 -> {            //评论列表查询
                // The query is deferred by 1000 ms through CommentDelayHandler, which receives the
                // id, the page and this instance.
                CommentDelayHandler(commentId, page, this).sendEmptyMessageDelayed(0, 1000)

            }
            6 -> {
                if (isUpload) {
                    isUpload = false
                    // A comment like carries only the comment or reply id and is tagged 11.
                    val myCommentParams = arrayOf(commentId)
                    httpsUtil?.setAjaxParams(myCommentParams, 11)
                    val url = Constant.httpHeader + Constant.domainName + Constant.commentLikesUrl
                    httpsUtil?.asynPost(context, url, 11)

                }
            }
        }
    }

    /**
     * Response router: type is the request tag and status the outcome. Status 1 carries a body to
     * parse, and the handlers treat 2 and 3 as failures. Each view argument is used only by the
     * handler that needs it.
     */
    fun requestUtil(data: String, status: Int, type: Int, layout_bottom_layout: RelativeLayout?,
                    webview_like_btn: ImageView?, webview_collect_btn: ImageView?) {
        when (type) {
            12 -> {              //share card Data
                onShareResult(data, status)
            }
            13 -> {
                onPostCommentResult(data, status)
            }
            14 -> {
                // Both the favorite and the like handler get variant 1 here, which selects the
                // web-page icons rather than the white and red drawables.
                onFavoriteResult(data, webview_collect_btn, 1, status)
            }
            15 -> {
                onLikeResult(data, webview_like_btn, 1, status, newsId)
            }
            16 -> {
                commentListJson(layout_bottom_layout, data, status)
            }
            11 -> {
                onCommentLikeResult(data, type, status, "")
            }
            // Both tags go to the login-result parser.
            87, 88 -> {
                onLoginResult(data, type, status)
            }
        }
    }


    /**
     * 分享回调
     */
    fun onShareResult(data: String?, status: Int) {
        // A positive data.addPoint shows the points dialog. Separately, code '0' reads data.point
        // and toasts it unless it is '0'. A missing data object or field throws JSONException,
        // which is only logged.
        when (status) {
            1 -> {
                try {
                    //判断是否有分享获取积分

                    val json = JSONObject(data)

                    if (json.has("data") && json.getJSONObject("data").has("addPoint")) {
                        val value = json.getJSONObject("data").getString("addPoint")

                        if (value.toInt() > 0) {
                            SpeciesDialogUtil.show(context, json.getJSONObject("data")
                                    .getString("addPoint"), "分享成功")
                        }

                    }

                    if (json.getString("code") == "0") {
                        //成功

                        val data = json.getJSONObject("data")
                        val value = data.getString("point")
                        if (value != "0") {
                            Toaster.show("+" + value + "金币")
                        }
                    } else {
                        // Code 201 is handled the same way in every parser: log out, show a toast,
                        // then finish the activity.
                        if (json.getString("code") == "201") {
                            Login.exited()
                            Toaster.show("用户验证失败，请重新登录")
                            (context as Activity).finish()
                        } else {
                            Toaster.show("请求失败，请重试！")
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            2 -> Toaster.show("网络异常，请检查网络是否通畅！")
            3 -> Toaster.show("网络异常，请检查网络是否通畅！")
        }
    }

    //发布评论
    fun onPostCommentResult(data: String?, status: Int) {
        // Dismissed first so the loading indicator disappears on every outcome, including parse
        // errors.
        LoadingUtil.smartDismiss()
        when (status) {

            1 -> try {
                val json = JSONObject(data)
                if (json.getString("code") == "0") {
                    Toaster.show("评论成功，待审核")
                    //评论之后为空
                    commentContext = ""

                    // Data collection runs only for an article, not in own-comments mode.
                    if(newsId.isNotEmpty()) {
                        ZMYDataCollection.commentArticle(newsId, Login.getUserOpenId(context))
                    }
                } else {
                    if (json.getString("code") == "201") {
                        Login.exited()
                        Toaster.show("用户验证失败，请重新登录")
                        (context as Activity).finish()
                    } else {
                        Toaster.show("评论失败，请重试")
                    }
                }
            } catch (e: JSONException) {
                Toaster.show("提交评论发生错误！")
                e.printStackTrace()
            }

            2 -> Toaster.show("网络异常，请检查网络是否通畅！")
            // For this request, status 3 is reported as emoji content rather than as a network
            // error.
            3 -> Toaster.show("评论的内容中不能包含表情图片。")
        }
    }

    //收藏回调

    fun onFavoriteResult(data: String?, image: ImageView?, type: Int, status: Int) {

        when (status) {
            1 -> {
                try {
                    val json = JSONObject(data)
                    if (json.optString("code") == "0") {
                        // A server status of '0' means the item is no longer a favorite; any other
                        // value counts as favorited. Type 1 picks the web-page icons, and other
                        // values pick the white and red drawables.
                        if (json.getJSONObject("data").getString("status") == "0") {
                            Toaster.show("已取消收藏")
                            isFavorite = false
                            if (type == 1) {
                                image?.setImageResource(R.mipmap.icon_web_collect)
                            } else {
                                image?.setImageResource(R.drawable.shoucan_white)
                            }
                        } else {
                            Toaster.show("收藏成功")
                            isFavorite = true
                            if (type == 1) {
                                image?.setImageResource(R.mipmap.icon_web_collect_select)
                            } else {
                                image?.setImageResource(R.drawable.shoucan_red)
                            }
                        }
                    } else {
                        if (json.getString("code") == "201") {
                            Login.exited()
                            Toaster.show("用户验证失败，请重新登录")
                            (context as Activity).finish()
                        } else {
                            Toaster.show("收藏失败！")
                        }
                    }
                } catch (e: JSONException) {
                    Toaster.show("收藏失败！")
                    e.printStackTrace()
                }

            }
            2 -> Toaster.show("网络异常，请检查网络是否通畅！")
            3 -> Toaster.show("网络异常，请检查网络是否通畅！")
        }
        // Releases the isUpload lock on every outcome, including parse errors and failures, so the
        // next favorite, like or comment like can be sent.
        isUpload = true
    }


    /**
     * Only non-zero codes act here. Code 201 logs out. Code 102 (already liked) records the
     * article in preferences for type 1 and shows the selected icon. Success is silent, because
     * the like callback in comment already updates the count.
     */
    fun onLikeResult(data: String?, image: ImageView?, type: Int, status: Int, newsId: String) {
        when (status) {
            1 -> {
                try {
                    val json = JSONObject(data)
                    if (json.optString("code") != "0") {
                        if (json.getString("code") == "201") {
                            Login.exited()
                            Toaster.show("用户验证失败，请重新登录")
                            (context as Activity).finish()
                        } else {

                            if (json.optString("code") == "102") {
                                Toaster.show("您已经点赞过了")

                                if (type == 1) {
                                    saveLikedNewsId(newsId)
                                    image?.setImageResource(R.mipmap.icon_web_give_up_select)
                                } else {
                                    image?.setImageResource(R.drawable.dianzan_red)
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    Toaster.show("点赞失败！")
                    e.printStackTrace()
                }

            }
            2 -> Toaster.show("网络异常，请检查网络是否通畅！")
            3 -> Toaster.show("网络异常，请检查网络是否通畅！")
        }
        // Like the favorite handler, this always releases isUpload; it also sets
        // Constant.commentLoad.
        isUpload = true
        Constant.commentLoad = true
    }


    //先对点击的赞的结果进行监听

    fun onCommentLikeResult(data: String, type: Int, status: Int, requestType: String) {

        // Applies the server's new like state to the tapped entry. Status '0' unlikes and
        // decrements, and any other status likes and increments, so likesCount '7' becomes '6' or
        // '8'.
        when (status) {
            1 -> {
                try {
                    val json = JSONObject(data)
                    if (json.optString("code") == "0") {
                        if (json.getJSONObject("data").getString("status") == "0") {
                            if (subPosition != -1) {
                                item[position].subComments[subPosition].likes = "0"
                                item[position].subComments[subPosition].likesCount =
                                    (item[position].subComments[subPosition].likesCount?.toInt()
                                        ?.minus(1)).toString()
                            } else {
                                // The size check guards an empty list; position must still hold
                                // the value stored by onTouchSkipHandler.
                                if (item.size > 0) {
                                    //减少点赞的数量
                                    item[position].liked = "0"
                                    item[position].post_likes =
                                        (item[position].post_likes
                                            .toInt() - 1).toString()
                                }
                            }

                            // requestType is always empty when this is reached through
                            // requestUtil.
                            bigCastAttentHandler?.onAttentHandler(1, requestType)
                        } else {
                            if (subPosition != -1) {
                                item[position].subComments[subPosition].likes = "1"
                                item[position].subComments[subPosition].likesCount =
                                    (item[position].subComments[subPosition].likesCount?.toInt()
                                        ?.plus(1)).toString()
                            } else {
                                if (item.size > 0) {
                                    //增加点赞的数量
                                    item[position].liked = "1"
                                    item[position].post_likes = (item[position].post_likes.toInt() + 1).toString()
                                }
                            }
                            Toaster.show(json.getJSONObject("data").getString("msg"))
                            bigCastAttentHandler?.onAttentHandler(2, requestType)
                        }
                        commentAdapter?.notifyDataSetChanged()
                        // Both indices are reset here. onTouchSkipHandler also sets subPosition
                        // to -1 for a top-level like.
                        position = -1
                        subPosition = -1
                    } else if (json.getString("code") == "201") {
                        Login.exited()
                        Toaster.show("用户验证失败，请重新登录")
                        (context as Activity).finish()
                    }
                } catch (e: JSONException) {
                    Toaster.show("点赞失败！")
                    e.printStackTrace()
                }

            }
            2 -> Toaster.show("网络异常，请检查网络是否通畅！")
            3 -> Toaster.show("网络异常，请检查网络是否通畅！")
        }
        isUpload = true
        Constant.commentLoad = true
    }

    /**
     * Parses a login response. On code '0' it clears the stored WeChat code and saves the user's
     * fields to shared preferences under numbered keys. type selects the sign-in label passed to
     * MobclickAgent.
     */
    fun onLoginResult(data: String, type: Int, status: Int) {

        when (status) {
            1 ->
                try {
                    val json = JSONObject(data)
                    if (json.getString("code") == "0") {
                        AlberiaApplication.setWechatCode("")
                        AssignShared.saveStringShared(context?.applicationContext,json.getJSONObject("data")
                                .getString("sessionToken"), 1)
                        AssignShared.saveStringShared(context?.applicationContext, json.getJSONObject("data")

                                .getString("phone"), 4)
                        AssignShared.saveStringShared(context?.applicationContext, json.getJSONObject("data")

                                .getString("nickName"), 5)
                        AssignShared.saveStringShared(context?.applicationContext, json.getJSONObject("data")

                                .getString("head"), 6)
                        AssignShared.saveStringShared(context?.applicationContext, json.getJSONObject("data")

                                .getString("point"), 9)
                        AssignShared.saveStringShared(context?.applicationContext, json.getJSONObject("data")

                                .getString("gender"), 19)


                        AssignShared.saveStringShared(context?.applicationContext,
                            json.getJSONObject("data").getString("id"),
                            22
                        )
                        // userType is optional and saved only when present. The other fields are
                        // read with getString, so a missing one throws and stops the remaining
                        // saves.
                        if (!json.getJSONObject("data").isNull("userType")) {
                            AssignShared.saveStringShared(
                                context?.applicationContext,
                                json.getJSONObject("data").getString("userType"),
                                20
                            )
                        }

                        val openId = json.getJSONObject("data").getString("id")
                        when (type) {
                            2 -> MobclickAgent.onProfileSignIn("ZH", openId)
                            3 -> MobclickAgent.onProfileSignIn("WB", openId)
                            4 -> MobclickAgent.onProfileSignIn("WX", openId)
                            5 -> MobclickAgent.onProfileSignIn("QQ", openId)
                        }

                        // A login without a phone number opens RegisterActivity, passing '3'.
                        if (json.getJSONObject("data").getString("phone") == "") {
                            SkipActivityInfoUtil(context, null, RegisterActivity::class.java, "RegisterActivity", "3")
                        }
                    } else {
                        if (json.getString("code") == "201") {
                            Login.exited()
                            Toaster.show("用户验证失败，请重新登录")
                        } else if (json.getString("code") != "0") {
                            Toaster.show(json.getString("error"))
                        }
                    }
                } catch (e: JSONException) {
                }

            // Both failure statuses share a single login-failed toast.
            2, 3 -> Toaster.show("登录失败，请重试")
        }
    }

    /**
     * Builds an entry of the form 'id' with quotes and a trailing comma, so id 42 becomes "'42',".
     * It appends the entry under key 21 only when the stored string does not already contain it.
     */
    private fun saveLikedNewsId(newsId: String) {
        val likeNewsId = AssignShared.fetchStringShared(context?.applicationContext, 21)
        val likedEntry = "'$newsId',"
        // A null stored value counts as an empty list.
        if (likeNewsId == null || likeNewsId.indexOf(likedEntry, 0) == -1) {
            AssignShared.saveStringShared(context?.applicationContext as Context, likeNewsId.orEmpty() + likedEntry, 21)
        }
    }


    /**
     * 评论加载json数据
     */
    private fun commentListJson(layout_bottom_layout: RelativeLayout?, data: String, status: Int) {
        // Refresh (types 3) and the initial state (1) replace the list, while load more (2)
        // appends to it. Status 2 shows the failure view.
        isLoad = true
        when (status) {

            1 -> {
                when(types){
                    1,3 ->{

                        item.clear()
                    }
                }

                dataAnalysis(layout_bottom_layout, data)
            }
            2 -> isHide(layout_bottom_layout, View.GONE, View.VISIBLE, View.GONE)
        }
    }

    //数据解析
    private fun dataAnalysis(layout_bottom_layout: RelativeLayout?, jsonStr: String) {
        // layout_bottom_layout doubles as the mode switch. Null parses the user's own comments
        // with nested article info; non-null parses an article's comments with optional replies.
        try {
            val json = JSONObject(jsonStr)
            if (json.getString("code") == "0") {
                val authorNickName = AssignShared.fetchStringShared(context, 5)
                val jsonArray = json.getJSONArray("data")
                val count = jsonArray.length()
                for (i in 0 until count) {
                    val info = NewsInfo()
                    if (layout_bottom_layout == null) {
                        val commentObject = jsonArray.get(i) as JSONObject
                        // In own-comments mode every row was written by the current user, so the
                        // nickname comes from preferences key 5, where onLoginResult stores
                        // nickName.
                        info.post_author = authorNickName!!
                        info.item_user_head = commentObject.getString("img")
                        info.post_content = commentObject.getString("content")
                        info.post_date = AppTimeUtil().timeDifference("", (
                                commentObject.getString("createTime")))

                        if (!commentObject.isNull("commentCount")) {
                            info.post_comment = commentObject.getString("commentCount")
                        }

                        if (!commentObject.getJSONObject("info").isNull("isComment")) {
                            info.comment = commentObject.getJSONObject("info").getString("isComment")
                        }

                        val objectInfo = commentObject.getJSONObject("info")
                        info.id = objectInfo.getString("id")
                        info.post_cart = objectInfo.getString("type")
                        info.post_title = objectInfo.getString("title")
                        info.item_small_pic = objectInfo.getString("img")
                        info.post_link = commentObject.getJSONObject("info").getString("url")
                    } else {
                        val commentObject = jsonArray.get(i) as JSONObject
                        info.id = commentObject.getString("id")
                        info.otherId = newsId
                        info.post_author = commentObject.getString("nickName")
                        info.post_content = commentObject.getString("content")
                        info.item_user_head = commentObject.getString("head")
                        info.post_comment = commentObject.getString("listCount")
                        info.post_likes = commentObject.getString("likesCount")
                        info.liked =commentObject.getString("isLikes")
                        info.post_date = AppTimeUtil().timeDifference(
                                "", (commentObject.getString("createTime")))

                        if (!commentObject.isNull("subComments")) {
                            val subCommentObject = commentObject.getJSONArray("subComments")
                            val gson = Gson()
                            // The TypeToken keeps the generic List<SubComment> type, so Gson
                            // builds SubComment objects instead of maps.
                            info.subComments = gson.fromJson<List<SubComment>>(subCommentObject.toString(),
                                    object : TypeToken<List<SubComment>>() {}.type)
                        }
                    }
                    item.add(info)
                }
                // count is the size of this page only; changeAdapter uses it to detect the last
                // page.
                changeAdapter(layout_bottom_layout,count)
            } else {
                if (json.getString("code") == "201") {
                    Login.exited()
                    Toaster.show("用户验证失败，请重新登录")
                    (context as Activity).finish()
                } else {
                    isHide(layout_bottom_layout, View.GONE, View.VISIBLE, View.GONE)
                }
            }
        } catch (e: Exception) {
            isHide(layout_bottom_layout, View.GONE, View.VISIBLE, View.GONE)
        }
    }

    /**
     * On a load-more page, fewer than 20 rows marks the end of the data, so 13 rows stops further
     * paging. Refreshes only end the pull indicator. It then shows the list and bottom bar,
     * refreshes the active adapter and reopens isLoad.
     */
    private fun changeAdapter(layout_bottom_layout: RelativeLayout?,count: Int) {
        if(types == 2 ){
            if (count < 20) {
                main_news_list?.setNoMore(true)
            }

            main_news_list?.loadMoreComplete()
        }else {
            main_news_list?.refreshComplete()
        }

        isHide(layout_bottom_layout, View.VISIBLE, View.GONE, View.VISIBLE)

        if (myCommentAdapter == null) {
            commentAdapter?.notifyDataSetChanged()
        } else {
            myCommentAdapter!!.notifyDataSetChanged()
        }
        isLoad = true
    }

    /**
     * Sets the visibility of the list, the failure image and the bottom bar, in that order, and
     * always hides the loading stub.
     */
    private fun isHide(layout_bottom_layout: RelativeLayout?, listVisibility: Int,
                       failedVisibility: Int, bottomVisibility: Int) {
        main_news_list?.visibility = listVisibility
        failed_bg_btn?.visibility = failedVisibility


        layout_bottom_layout?.visibility = bottomVisibility

        load_viewstub?.visibility = View.GONE

    }

}
