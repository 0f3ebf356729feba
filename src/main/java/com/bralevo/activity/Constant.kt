/*
 * Keeps the app's server paths, request codes and cross-screen flags in one singleton, so every
 * screen reads the same values. Two kinds of entry sit side by side. Const strings are fixed and
 * folded into callers at compile time. Getter properties have no backing field, so they call into
 * Api on every read and pick up a host change made after start-up. The state fields at the end are
 * ordinary mutable vars without any synchronisation, so a reader sees whatever was written last,
 * from any thread.
 */
package com.bralevo.activity

import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.bean.UploadInfo
import com.bralevo.activity.util.newsFragmentUtil.NewsFragmentItemUtil
import com.ixroren.http.api.Api

/**
 * App-wide paths, request codes and shared state. Paths carry no host: callers put
 * httpHeader + domainName (or Api.url / baseUrl) in front. The host comes from Api, so it follows
 * Api's environment and host setting; the few full URLs below are built through Api as well.
 */
object Constant {

    // ------------------------------------------------ hosts ------------------------------------------------ //
    val httpHeader: String get() = Api.getHttpHeader()
    /**
     * Like httpHeader, this is recomputed on each access; copying it into a field elsewhere would
     * freeze the host at that moment.
     */
    val domainName: String get() = Api.getDomainName()
    /**
     * Plain concatenation with no separator, so path must start with "/", as every const path here
     * does. For example, baseUrl(newsListUrl) yields httpHeader + domainName + "/api/news/list",
     * and an empty path gives just the host part.
     */
    fun baseUrl(path: String): String = httpHeader + domainName + path

    // ------------------------------------------------ app ------------------------------------------------ //
    const val appName = "Alberia"
    /**
     * Already a full URL built through Api.url on each read, so it must not be passed to baseUrl
     * again.
     */
    val ic_launcher_png: String get() = Api.url("/mobile/images/plus.png")
    const val dmAppKey = "YOUR_DM_APP_KEY"
    const val dmRpKey = "YOUR_DM_RP_KEY"

    // ------------------------------------------------ web pages ------------------------------------------------ //
    const val protocolUrl = "/mobile/protocol.html"
    const val privacyUrl = "/mobile/privacy.html"
    const val aboutUrl = "/mobile/about.html"
    const val logoutAccount = "/mobile/logout-account.html"
    /**
     * These four end in "/" so a further segment can be appended directly, whereas the .html paths
     * above name complete pages.
     */
    const val pictorialUrl = "/mobile/pictorial/"
    const val serviceUrl = "/mobile/service/"
    const val shopUrl = "/mobile/shop/"
    const val readNews = "/mobile/epaper/"
    const val giftBgImaUrl = "/mobile/images/gift_bg.png"
    /**
     * These are full URLs from Api.url_activity rather than httpHeader + domainName, so their host
     * is whatever that builder returns, not baseUrl's. The "#/" keeps a route after the fragment
     * marker.
     */
    val topicMain: String get() = Api.url_activity("/vue/topic-square/#/")
    val inviteCodeUrl: String get() = Api.url_activity("/vue/invite-code/#/")
    /**
     * Ends in "id/", leaving the final segment to the caller.
     */
    val sharePicUrl: String get() = Api.url_activity("/api/poster/article/id/")

    // ------------------------------------------------ user ------------------------------------------------ //
    const val userLogin = "/api/user-auth/login"
    const val oneclicklogin = "/api/user-auth/oneClickLogin"
    const val userLogout = "/api/user-auth/logout"
    const val updatePwdUrl = "/api/user-auth/updatePwd"
    const val updateUserPhoneUrl = "/api/user-auth/updatePhone"
    const val userInfoUrl = "/api/user/userInfo"
    const val updateUserNameUrl = "/api/user/updateName"
    const val updateUserGenderUrl = "/api/user/updateGender"
    const val updateUserHeaderUrl = "/api/user/updateHead"
    const val logoutInfo = "/api/user/logoutInfo"
    const val userDelete = "/api/user/delete"
    const val authorizeStateUrl = "/api/outersite/authorizeState"
    const val outersiteUrl = "/api/outersite/list"

    // ------------------------------------------------ news ------------------------------------------------ //
    const val newsListUrl = "/api/news/list"
    const val videoHotList = "/api/news/videoHotList"
    const val picDetialsUrl = "/api/news/picDetails"
    const val xituDetialsUrl = "/api/news/xituDetails"
    const val audioInfoUrl = "/api/news/audioInfo"
    const val visitNewsUrl = "/api/news/visit"
    const val articleScoreUrl = "/api/news/score"
    const val searchUrl = "/api/news/search"
    const val specialTopicsUrl = "/api/news/specialTopics"
    const val zsTownUrl = "/api/town/list"
    const val zsTownNewsUrl = "/api/town/newsList"
    const val zsCategoryShareUrl = "/api/category/share"

    // ------------------------------------------------ comments, favourites ------------------------------------------------ //
    const val commentsUrl = "/api/comment/submit"
    const val commentLikesUrl = "/api/comment/like"
    const val subclassListUrl = "/api/comment/subList"
    const val commentListUrl = "/api/comment/list"
    const val collectUrl = "/api/collect/toggle"
    const val myCollectUrl = "/api/collect/list"

    // ------------------------------------------------ accounts (hao), big shots, think tank ------------------------------------------------ //
    const val bigCastListUrl = "/api/bigcast/list"
    const val myBigCastListUrl = "/api/bigcast/myList"
    const val bigCastInfoUrl = "/api/bigcast/info"
    const val bigCastAttentUrl = "/api/bigcast/attent"
    const val haoListUrl = "/api/hao/list"
    const val haoInfoUrl = "/api/hao/info"
    const val thinkBigshotList = "/api/think/bigshotList"
    const val thinkBigshotInfo = "/api/think/bigshotInfo"
    const val thinkReportList = "/api/think/reportList"
    const val thinkReportInfo = "/api/think/reportInfo"

    // ------------------------------------------------ reports, opinions, submissions, feedback ------------------------------------------------ //
    const val brokeUrl = "/api/broke/submit"
    const val brokeListUrl = "/api/broke/list"
    const val loveCreateUrl = "/api/love/create"
    const val submitOpinionListUrl = "/api/opinion/submit"
    const val opinionListUrl = "/api/opinion/list"
    const val submissionUrl = "/api/submission/submit"
    const val submissionListUrl = "/api/submission/list"
    const val feedBackOneUrl = "/api/feedback/submit"

    // ------------------------------------------------ points, gifts ------------------------------------------------ //
    const val pointSignUrl = "/api/point/sign"
    const val pointListUrl = "/api/point/list"
    const val giftListUrl = "/api/gift/list"
    const val orderListtUrl = "/api/gift/orderList"

    // ------------------------------------------------ short video, topic square ------------------------------------------------ //
    const val apiShortVideoList = "/api/short-video/list"
    const val apiShortVideoCommentList = "/api/short-video/commentList"
    const val apiShortVideoComment = "/api/short-video/comment"
    const val apiShortVideoLike = "/api/short-video/like"
    const val apiShortVideoCommentLike = "/api/short-video/commentLike"
    /**
     * The only short-video or topic entry that is already a full URL; putting it through baseUrl
     * would double the host.
     */
    val apiTalkInfoList: String get() = Api.url_activity("/api/talk/infoList")

    // ------------------------------------------------ request and result codes ------------------------------------------------ //
    const val CHANNELREQUEST = 9
    const val newsFragment_1 = 20
    const val userFragment_1 = 31
    const val userFragment_2 = 32
    const val userFragment_4 = 34
    const val userFragment_5 = 35
    const val userFragment_6 = 36
    const val captureCode = 40
    const val loginCode = 41

    // ------------------------------------------------ shared state ------------------------------------------------ //
    var categoryList: ArrayList<ColumnsInfo> = ArrayList()
    var subItem: ArrayList<ColumnsInfo> = ArrayList()
    /**
     * Ids are kept as text and start at "0" until a screen sets them.
     */
    var categoryId: String = "0"
    var newsCategoryId: String = "0"
    /**
     * Null until set, so every reader has to handle null.
     */
    var newsFragmentItemUtil: NewsFragmentItemUtil? = null
    var item: ArrayList<UploadInfo> = ArrayList()
    var picItem: ArrayList<String> = ArrayList()
    var fileType: Int = 0

    // The share text of the last web page (WebViewFragment) used by the comment pages.
    var comment: String = ""
    var title1: String = ""
    var desc1: String = ""
    var picLine1: String = ""
    var line1: String = ""

    // Written as commentLoad, read as isCommentLoad: one value.
    var commentLoad: Boolean = false
    /**
     * No backing field, so it can never drift from commentLoad, and it cannot be assigned.
     */
    val isCommentLoad: Boolean get() = commentLoad
    var isUpdateLoad: Boolean = false
    var isMove: Boolean = false

    // Read as a property and, from DragAdapter/DragGridView, as isColumnClick(): one value.
    var isColumnClick: Boolean = false
    /**
     * On the JVM the property already owns the getter isColumnClick(), so this function is renamed
     * columnClick() to avoid a clashing signature; Kotlin code still calls isColumnClick().
     */
    @JvmName("columnClick")
    fun isColumnClick(): Boolean = isColumnClick

    // Written as a property and through setOperate (ChannelActivity, DragAdapter): one value.
    var isOperate: Boolean = false
    /**
     * The property's JVM setter is already setOperate(boolean), so this function compiles as
     * operate(boolean) to avoid the clash.
     */
    @JvmName("operate")
    fun setOperate(operate: Boolean) {
        isOperate = operate
    }

    // Written through setMediaPlayer (util/Player.kt).
    var isMediaPlayer: Boolean = false
    /**
     * Same clash as setOperate: the property setter owns setMediaPlayer(boolean), so this function
     * is mediaPlayer(boolean) on the JVM.
     */
    @JvmName("mediaPlayer")
    fun setMediaPlayer(mediaPlayer: Boolean) {
        isMediaPlayer = mediaPlayer
    }
}
