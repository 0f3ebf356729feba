/*
 * Shows one main comment as a list header and its replies in a paged XRecyclerView, and handles
 * liking, commenting and sharing for that screen. initObject reads the comment and news ids from
 * the launching intent, builds the header and bottom-bar views, and creates the CommentJSON and
 * ShareUtil helpers; listenerView sets up the list and adapter. initRequest and requestPost
 * schedule a page fetch, and requestType dispatches each network result by its type code: code 27
 * is parsed here into item, and the other codes go to CommentJSON. Like actions go through
 * skipActivity with requestType and position recording the target, so onAttentHandler can later
 * update either the header counter or one row.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.adapter.CommentAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.BigCastAttentHandler
import com.bralevo.activity.interfaces.ShareCallBackListener
import com.bralevo.activity.interfaces.TouchSkipHandler
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.view.CircularImage

import org.json.JSONException
import org.json.JSONObject

/**
 * Describe: 评论子分类json
 */
class SubClassCommentJSON(val context: Activity, val httpsUtil: HttpsUtil, private val mShareAPI: UMShareAPI?,
                              private val main_news_list: XRecyclerView?, private val failed_bg_btn: ImageView?,
                              private val load_viewstub: ViewStub?) : BigCastAttentHandler, TouchSkipHandler, ShareCallBackListener{
    /**
     * Created in initObject and registered with this object as its handler; it sends the comment,
     * like and share requests and receives the non-list results from requestType.
     */
    private var commentJson: CommentJSON? = null
    private var subclass_layiout: RelativeLayout? = null
    private var comment_img: CircularImage? = null
    private var comment_name: TextView? = null
    private var comment_content: TextView? = null
    private var comment_time: TextView? = null
    private var comment_like_img: ImageView? = null
    private var comment_like: TextView? = null
    private var comment_text: TextView? = null
    private var commentAdapter: CommentAdapter? = null
    private var shareUtil: ShareUtil? = null
    /**
     * Set in initObject to 1.5 times the stored image size, e.g. 40 gives 60, and used both for
     * the avatar layout and as the Glide target size.
     */
    private var avatarSize: Int = 0                                         // 头像大小
    private var webview_edittext: TextView? = null
    private var layout_bottom_layout: RelativeLayout? = null
    private var webview_like_btn: ImageView? = null
    private var webview_share_btn: ImageView? = null
    /**
     * True while no list request is in flight; only changeAdapter sets it back to true.
     */
    private var isLoad: Boolean = true
    private var pendingRefresh: Boolean = false
    /**
     * Page number sent with the request; page 1 also makes dataAnalysis refill the header from
     * commentInfo.
     */
    private var page: Int = 1
    /**
     * Starts at 1 before any initRequest; requestUtil clears item for 1 and 3, so those replace
     * the list while 2 appends to it.
     */
    private var types: Int = 1                                            // 2: load  3:refresh
    /**
     * The same list instance is handed to CommentAdapter, so it is changed in place and then
     * followed by notifyDataSetChanged.
     */
    private val item = ArrayList<NewsInfo>()
    /**
     * Comes from the intent's "id" extra and is replaced by the server's commentInfo id on page 1;
     * it is sent as a request parameter and compared with each reply's parentId.
     */
    var commentId: String = "0"
    var newsId: String = "0"
    /**
     * Kept as text and parsed with toInt in likesStyle, so it must hold a whole number.
     */
    private var likesCount: String = "0"
    /**
     * Set in skipActivity before the like request and read by requestType and onAttentHandler to
     * choose between header and row.
     */
    private var requestType: String = "1"                           //1:评论点赞;2:子评论点赞(item的位置)
    private var position: Int = 0                                   //子评论点赞位置

    /**
     * Must run before any request or click, because it creates commentJson, shareUtil, the adapter
     * and all view references.
     */
    fun initObject(lisnetersBtn: LisnetersBtn){
        Constant.commentLoad = false
        // A missing extra leaves the default "0".
        val id = context.intent.getStringExtra("id")
        if(id != null){
            commentId = id
        }
        val newsIds = context.intent.getStringExtra("newsId")
        if(newsIds != null){
            newsId = newsIds
        }
        val image_size = AssignShared.fetchIntShared(context.applicationContext, 6) as Int
        // The stored font size scaled to three quarters, e.g. 16 becomes 12; the content and title
        // lines below use 5/4 of that, giving 15.
        val font_size = (AssignShared.fetchFloatShared(context.applicationContext, 1) as Float) * 3 / 4
        val view = context.layoutInflater.inflate(R.layout.include_comment_info, null)
        // Header views are looked up in the inflated header, while the bottom-bar views below come
        // from the Activity's own layout.
        subclass_layiout = view.findViewById(R.id.subclass_layiout) as RelativeLayout?

        comment_img = view.findViewById(R.id.comment_img) as CircularImage?
        comment_name = view.findViewById(R.id.comment_name) as TextView?
        comment_content = view.findViewById(R.id.comment_content) as TextView?
        comment_time = view.findViewById(R.id.comment_time) as TextView?
        comment_like_img = view.findViewById(R.id.comment_like_img) as ImageView?
        comment_like = view.findViewById(R.id.comment_like) as TextView?
        comment_text = view.findViewById(R.id.comment_text) as TextView?
        main_news_list?.addHeaderView(view)
        layout_bottom_layout = context.findViewById(R.id.layout_bottom_layout) as RelativeLayout?
        webview_edittext = context.findViewById(R.id.webview_edittext) as TextView?
        webview_like_btn = context.findViewById(R.id.webview_like_btn) as ImageView?
        webview_share_btn = context.findViewById(R.id.webview_share_btn) as ImageView?
        webview_like_btn?.visibility = View.GONE
        webview_share_btn?.visibility = View.GONE

        // 红心布局
        val newslike_list = AssignShared.fetchStringShared(context.applicationContext, 21)
        // Stored ids are wrapped in single quotes, so searching for "'12'" does not match inside
        // "'123'"; -1 means this news id is not in the stored list.
        val isCollect = newslike_list?.indexOf("'" + newsId + "'")
        if (isCollect != -1) {
            webview_like_btn?.setImageResource(R.mipmap.icon_web_give_up_select)
        } else {
            webview_like_btn?.setImageResource(R.mipmap.icon_web_give_up)
        }

        comment_name?.setTextSize(font_size)
        comment_like?.setTextSize(font_size)
        comment_time?.setTextSize(font_size)
        // Content and title text come out at 5/4 of the scaled font, e.g. 12 becomes 15.
        comment_text?.setTextSize(font_size * 5 / 4)
        comment_content?.setTextSize(font_size * 5 / 4)
        comment_text?.text = "全部评论"
        avatarSize = image_size * 3 / 2
        var params = RelativeLayout.LayoutParams(avatarSize, avatarSize)
        comment_img?.layoutParams = params
        params = RelativeLayout.LayoutParams(image_size, image_size)
        comment_like_img?.layoutParams = params

        // The field cannot take focus, so no keyboard opens from it.
        webview_edittext?.isFocusable = false
        // Stays hidden until isHide is called with VISIBLE after a successful page.
        layout_bottom_layout?.visibility = View.GONE
        // All three click targets share the same listener object passed in by the caller.
        webview_like_btn?.setOnClickListener(lisnetersBtn)
        webview_share_btn?.setOnClickListener(lisnetersBtn)
        comment_like_img?.setOnClickListener(lisnetersBtn)
        listenerView()

        commentJson = CommentJSON(context, httpsUtil, mShareAPI)
        commentJson?.setBigCastSortHandler(this)
        commentJson?.initObject()

        shareUtil = ShareUtil(context)
        shareUtil?.setShareCallBackListener(this)
    }

    /**
     * Maps click codes to actions: 78 likes the main comment, 79 comments on the news, 80 shares,
     * 10 closes with result code 10, 16 retries, 17 opens the comment list.
     */
    fun clickUtil(clickName: String, clickType: Int){
        when (clickType) {
            78 -> {
                skipActivity(2, 0)
            }
            79 -> {
                skipActivity(1, 0)
            }
            80 -> {// 分享
                headerShare()
            }
            10 -> {// 点击返回键按钮
                context.setResult(10, null)
                context.finish()
            }
            16 -> {// 重新加载
                // Retry swaps the failure image for the loading stub and requests the current page
                // again without changing types or page.
                failed_bg_btn?.visibility = View.GONE
                load_viewstub?.visibility = View.VISIBLE
                requestPost(page.toString())
            }
            17 ->{// 评论列表
                commentJson?.skipActivity(commentId, 1, "")
            }
        }
    }

    /**
     * type 1 removes a like and type 2 adds one; requestType "1" targets the header and "2" the
     * row at position, e.g. a row with post_likes "5" and type 2 becomes "6" with liked "1".
     */
    override fun onAttentHandler(type: Int, requestType: String) {
        if(requestType == "1"){
            if (type == 1) {
                likesStyle(R.mipmap.icon_comment_like, Color.parseColor("#808080"), 1)
            } else if (type == 2) {
                likesStyle(R.mipmap.icon_comment_like_select, Color.parseColor("#FF6666"), 2)
            }
        }else if(requestType == "2"){
            if (type == 1) {
                item[position].liked = "0"
                item[position].post_likes = (item[position].post_likes.toInt() - 1).toString()
            } else if (type == 2) {
                item[position].liked = "1"
                item[position].post_likes = (item[position].post_likes.toInt() + 1).toString()
            }
            commentAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Row taps from the adapter arrive here; position is an index into item.
     */
    override fun onTouchSkipHandler(indexPage: Int, itemCount: Int, position: Int, type: Int) {
        skipActivity(3, position)
    }

    /**
     * Does nothing unless Login.isLogin reports a signed-in user.
     */
    private fun skipActivity(type: Int, position: Int) {
        if (Login.isLogin(context)) {
            when (type) {
                1 -> commentJson?.comment(newsId, "", "", 4)
                2 -> {// 主评论点赞
                    // Set before the request so the result dispatch in requestType and
                    // onAttentHandler can tell a header like from a row like.
                    requestType = "1"
                    commentJson?.comment(commentId, "", "", 6)
                }
                3 -> {// 子评论点赞
                    requestType = "2"
                    this.position = position
                    // position must be a valid index into item at this point.
                    commentJson?.comment(item[position].id, "", "", 6)
                }
            }
        }
    }

    /**
     * Reports the share to the server only when stored string 1 is non-empty.
     */
    override fun shareCallBack(platform: SHARE_MEDIA) {
        // 登录状态分享
        if (AssignShared.fetchStringShared(context, 1) != "") {
            commentJson?.comment("share", newsId, "", 1)
        }
    }

    /****
     * description: 初始化界面数据
     */
    fun listenerView() {

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        main_news_list?.layoutManager = layoutManager
        main_news_list?.setRefreshProgressStyle(22) //设置向下拉时的图标
        main_news_list?.setLoadingMoreProgressStyle(7)
        main_news_list?.setArrowImageView(R.drawable.iconfont_downgrey)

        main_news_list?.defaultFootView?.setLoadingHint("上拉加载更多")
        main_news_list?.defaultFootView?.setNoMoreHint("加载完毕")
        // The list stays hidden until isHide shows it after the first successful page.
        main_news_list?.visibility = View.GONE

        commentAdapter = CommentAdapter(context, item)
        commentAdapter?.setTouchSkipHandler(this)
        main_news_list?.adapter = commentAdapter
        main_news_list?.refresh()
    }

    /**
     * description: 请求子评论列表数据
     * @param status       1:刷新;2:加载
     */
    fun initRequest(status: Int) {
        // Guards against overlapping list requests: a pull-to-refresh while a load-more is still
        // pending is held and run once changeAdapter, after a response has been applied, sets it
        // back to true.
        if (isLoad) {
            // Cleared before the request is scheduled, so further calls are held until
            // changeAdapter runs.
            isLoad = false
            when (status) {
                1 -> {
                    types = 3
                    page = 1
                }
                2 -> {
                    types = 2
                    page++
                }
            }
            // With status 1 the list restarts at page 1; with status 2 page has already been
            // advanced, e.g. 2 becomes 3.
            requestPost(page.toString())
        } else if (status == 1) {
            pendingRefresh = true
        }
    }

    /**
     * Sends after a 1000 ms delay on the Looper of the calling thread; the parameters are built
     * when the message runs, so commentId is read then, not when the request is scheduled.
     */
    private fun requestPost(pageNo: String){
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                val params = arrayOf(pageNo, commentId)
                httpsUtil.setAjaxParams(params, 27)
                httpsUtil.asynPost(context, Constant.httpHeader + Constant.domainName + Constant.subclassListUrl, 27)
            }
        }
        handler.sendEmptyMessageDelayed(0, 1000)
    }

    /***
     * description: 请求网络之后类型调用
     * @param data      json返回值
     * @param status    1:成功;2:失败
     * @param type      请求网络返回值的类型
     */
    fun requestType(data: String, status: Int, type: Int) {
        // Each result carries the type code it was requested with; 11 passes the stored
        // requestType so the like result reaches the right target.
        when (type) {
            27 -> {// 评论子分类列表数据
                requestUtil(data, status)
            }
            12 -> {
                commentJson?.onShareResult(data, status)
            }
            13 -> {
                commentJson?.onPostCommentResult(data, status)
            }
            11 -> {
                commentJson?.onCommentLikeResult(data, type, status, requestType)
            }
            15 -> {
                commentJson?.onLikeResult(data, webview_like_btn, 1, status, newsId)
            }
            87 , 88 -> {
                commentJson?.onLoginResult(data, type, status)
            }
        }
    }

    /**
     * status 1 parses the page; status 2 hides the content and shows the failure image.
     */
    private fun requestUtil(responseInfo: String, status: Int){
        when (status) {
            1 -> {// 成功
                // Clearing happens before parsing, so for a refresh the old rows are gone even if
                // parsing then fails.
                if (types == 1 || types == 3) {
                    item.clear()
                }
                dataAnalysis(responseInfo)
            }
            2 -> {     // 失败
                isHide(View.GONE, View.VISIBLE)
            }
        }
    }

    /****
     * description: 数据解析
     */
    private fun dataAnalysis(jsonStr: String) {
        try {
            val jsonRoot = JSONObject(jsonStr)
            // "0" means success, "201" forces a logout, and any other code or malformed JSON shows
            // the failure view.
            if (jsonRoot.getString("code") == "0") {
                val jsonObject = jsonRoot.getJSONObject("data")
                val jsonArray = jsonObject.getJSONArray("subclassList")
                val length = jsonArray.length()
                // Only the first page refills the header, and it replaces commentId with the
                // server's id.
                if(page == 1){
                    // 主评论数据解析
                    val commentInfo = jsonRoot.getJSONObject("data").getJSONObject("commentInfo")
                    commentId = commentInfo.getString("id")
                    comment_name?.text = StringBuffer("").append(commentInfo.getString("nickName"))
                    comment_time?.text = AppTimeUtil().timeDifference("", commentInfo.getString("createTime"))
                    comment_content?.text = commentInfo.getString("content")
                    likesCount= commentInfo.getString("likesCount")
                    if(commentInfo.getString("isLikes") == "0"){
                        // Type 3 only restyles the header and keeps the server count.
                        likesStyle(R.mipmap.icon_comment_like, Color.parseColor("#808080"), 3)
                    }else{
                        likesStyle(R.mipmap.icon_comment_like_select, Color.parseColor("#FF6666"), 3)
                    }
                    val url = commentInfo.getString("head") // 主评论头像
                    GlideImageUtil(context, comment_img, url,
                            R.drawable.loadicon_1_1, avatarSize, avatarSize, 0, 1)
                }
                for (i in 0 until length) {
                    val jsonObjects = jsonArray.get(i) as JSONObject
                    val info = NewsInfo()
                    info.id = jsonObjects.getString("id")
                    info.post_author = jsonObjects.getString("nickName")
                    info.post_content = jsonObjects.getString("content")
                    info.item_user_head = jsonObjects.getString("head")
                    info.post_likes = jsonObjects.getString("likesCount")
                    info.liked = jsonObjects.getString("isLikes")
                    val timeUtil = AppTimeUtil()
                    val created = jsonObjects.getString("createTime")
                    info.post_date = timeUtil.timeDifference("", created)
                    info.parentId = jsonObjects.getString("parentId")
                    // Direct replies to the main comment get parentId "0", while replies to
                    // another reply keep that reply's id; e.g. with commentId "7", "7" becomes "0"
                    // and "9" stays "9".
                    if(info.parentId == commentId){
                        info.parentId = "0"
                    }
                    info.author = jsonObjects.getString("parentName")    // 父评论的作者
                    info.post_excerpt = jsonObjects.getString("parentContent")  // 父评论的内容

                    item.add(info)
                }

                // Passes the row count of this page only, not the list total.
                changeAdapter(length)

            } else if (jsonRoot.getString("code") == "201") {
                // Clears the whole userInfo preferences file with a synchronous commit before the
                // Activity closes.
                val preferences = context.applicationContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                preferences.edit().clear().commit()
                Toast.makeText(context.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
                context.finish()
            } else {
                isHide(View.GONE, View.VISIBLE)
            }
        } catch (e: JSONException) {
            isHide(View.GONE, View.VISIBLE)
        }

    }

    /***
     * description: 处理适配器数据
     */
    private fun changeAdapter(size: Int){
        if(types == 2){
            // A short page ends paging, e.g. 12 rows set no-more; a full page of 20 allows one
            // more load, which may come back empty.
            if (size < 20) {        // 不足20条时没有更多数据
                main_news_list?.setNoMore(true)
            }
            main_news_list?.loadMoreComplete()
        }else{
            main_news_list?.refreshComplete()
        }
        // A successful page shows the bottom bar, the header and the list, and hides the failure
        // image.
        isHide(View.VISIBLE, View.GONE)
        commentAdapter?.notifyDataSetChanged()
        isLoad = true
        if (pendingRefresh) {
            pendingRefresh = false
            // initRequest(1) resets page to 1 and types to 3, so the held refresh replaces the
            // list.
            initRequest(1)
        }
    }

    // 头部分享
    private fun headerShare() {
        AlberiaApplication.status = 4
        // The share sheet opens only when this check returns false and Constant.title1 is
        // non-empty.
        val permissionResult = PermissionUtil.isChectPermission(context, 4)
        if (!permissionResult) {
            if (Constant.title1 != "") {
                var sharePicId = ""
                if (newsId != "") {
                    // The news id is appended to the picture URL, e.g. newsId "42" gives
                    // sharePicUrl followed by "42".
                    sharePicId = Constant.sharePicUrl + newsId
                }
                shareUtil?.openShare(Constant.title1, Constant.desc1, Constant.picLine1, Constant.picLine1, Constant.line1, sharePicId, null)
            }
        }
    }

    /****
     * description: 布局隐藏和显示
     * @param webLayout     主内容布局
     * @param failedLayout  没有网络时布局
     */
    private fun isHide(webLayout: Int, failedLayout: Int) {
        // webLayout applies to the bottom bar, the header and the list, and failedLayout applies
        // to the retry image; the loading stub is always hidden.
        layout_bottom_layout?.visibility = webLayout
        webview_like_btn?.visibility = View.GONE
        webview_share_btn?.visibility = View.GONE
        subclass_layiout?.visibility = webLayout
        main_news_list?.visibility = webLayout
        failed_bg_btn?.visibility = failedLayout
        load_viewstub?.visibility = View.GONE
    }

    /**
     * 点赞样式set
     */
    private fun likesStyle(viewResInt: Int, colorInt: Int, type: Int) {
        // Types 1 and 2 change the count by one and any other type only restyles; e.g. "1" with
        // type 1 becomes "0", which is shown as empty text.
        when(type){
            1 -> likesCount = (likesCount.toInt() - 1).toString()
            2 -> likesCount = (likesCount.toInt() + 1).toString()
        }

        if (likesCount != "0") {
            comment_like?.text = likesCount
        } else {
            comment_like?.text = ""
        }
        comment_like?.setTextColor(colorInt)
        comment_like_img?.setBackgroundResource(viewResInt)
    }
}
