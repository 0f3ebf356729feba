/*
 * Opens the app's in-app web screen for fixed service pages and for news items. Each entry point
 * builds a NewsInfo holding the link, title and share picture and hands it to
 * SkipActivityInfoUtil. start and startNews differ in the post_excerpt value they write ("10"
 * versus "0") and in which fields they fill. A null or empty url opens nothing. Some links come
 * from Constant or Api.url, and the rest are fixed strings.
 */
package com.bralevo.activity.util.webUtil

import android.content.Context
import com.ixroren.http.api.Api
import com.bralevo.activity.Constant
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

object WebStart {
    //用户协议
    fun startUserAgreement(context: Context?) {
        start(context, Api.url(Constant.protocolUrl), "用户协议")
    }

    //隐私协议
    fun startPrivacyAgreement(context: Context?) {
        start(context, Api.url(Constant.privacyUrl), "隐私协议")
    }

    //积分说明
    fun startIntegerRule(context: Context?) {
        start(context, "https://app.city-media.example/mobile/point_rule.html", "积分说明")
    }

    //邀请码
    fun startInvite(context: Context?) {
        // Users who are not logged in get no page and no message.
        if (Login.isLogin(context)) {
            start(context, Constant.inviteCodeUrl, "邀请码")
        }
    }

    fun startTopicMain(context: Context?) {
        start(context, Constant.topicMain, "话题广场")
    }

    fun startReadNews(context: Context?) {
        start(context, Api.url(Constant.readNews), "读报")
    }

    //政务12345
    fun start12345(context: Context?) {
        start(context, "https://activity.city-media.example/vue/workorder/", "政务12345")
    }

    //填写诉求
    fun start12345Submit(context: Context?) {
        start(context, "https://activity.city-media.example/vue/workorder/#/submit", "12345诉求填写")
    }

    //市民满意榜
    fun start12345Rank(context: Context?) {
        start(context, "https://activity.city-media.example/vue/workorder/#/rank", "12345市民满意榜")
    }

    //诉求回应
    fun start12345Back(context: Context?) {
        start(context, "https://app.city-media.example/mobile/single_topic/#/?id=624329", "12345诉求回应")
    }

    //媒体报道
    fun start12345VideoReport(context: Context?) {
        start(context, "https://activity.city-media.example/vue/activity-find-reporters/#/", "12345媒体报道")
    }

    //排行榜
    fun startCommentRankList(context: Context?) {
        start(context, "https://app.city-media.example/mobile/newsDetail/#/rankList", "评论排行榜")
    }

    //工改通
    fun startIndustrial(context: Context?) {
        start(context, "https://activity.city-media.example/vue/industry/", "工改通")
    }

    //招考通
    fun startAdmitExamination(context: Context?) {
        start(context, "https://activity.city-media.example/vue/edu/", "招考通")
    }

    //记者帮办
    fun startDeputy(context: Context?) {
        start(context, "https://activity.city-media.example/vue/help/", "记者帮办")
    }

    //直通媒体
    fun startWorkOrderMedia(context: Context?) {
        start(context, "https://activity.city-media.example/vue/workorder/#/media", "直通媒体")
    }

    //民声热线
    fun startCivilianVoiceHotline(context: Context?) {
        start(context, "https://activity.city-media.example/vue/activity-find-reporters/#/", "民声热线")
    }

    //政策查询
    fun startWorkOrderInteraction(context: Context?) {
        start(context, "https://www.city-media.example/zhuanti/2018/2018szf/index.html?platform=mobile", "政策查询")
    }

    //办事预约
    fun startZSyunYuYue(context: Context?) {
        start(context, "https://yy.zszwfw.cn/zsplush5/", "办事预约")
    }

    //办事指南
    fun startGuide(context: Context?) {
        start(context, "https://activity.city-media.example/vue/guide/#/", "办事指南")
    }

    // 评论列表
    fun startNewsCommentList(context: Context?, newsId: String) {
        Api.env
        val environment = Api.Environment.TESTING
        // The newsId goes straight into the page route; an empty id gives a route that ends in a
        // slash.
        start(context, "https://app.city-media.example/mobile/newsDetail/#/commonList/$newsId", "评论列表")
    }

    // 我的评论列表
    fun startMyNewsCommentList(context: Context?) {
        Api.env
        val environment = Api.Environment.TESTING
        start(context, "https://app.city-media.example/mobile/newsDetail/#/personalHome", "我的评论")
    }

    /**
     * Opens a plain page through an explicit WebViewActivity target with the extra value "1". A
     * null title becomes "", and a null shareImg falls back to the launcher icon, the same as
     * leaving it out.
     */
    fun start(
        context: Context?,
        url: String?,
        title: String? = "",
        shareImg: String? = Constant.ic_launcher_png,
    ) {
        if (!url.isNullOrEmpty()) {
            val info = NewsInfo().apply {
                // startNews writes "0" here instead; this value is the only marker that tells the
                // two entry points apart in the built item.
                this.post_excerpt = "10"
                this.post_link = url
                this.post_title = title ?: ""
                this.item_small_pic = shareImg ?: Constant.ic_launcher_png
            }
            SkipActivityInfoUtil(context, WebViewActivity::class.java, "WebViewActivity", null, null, "1", info)
        }
    }

    @JvmOverloads
    fun startNews(
        context: Context?,
        url: String?,
        title: String? = "",
        isComment: String? = "0",
        id: String? = "",
        type: String? = "0",
        shareImg: String = Constant.ic_launcher_png,
        bannerType: String? = null,
        targetId: String? = null,
        infoType: String? = null,
    ) {
        if (!url.isNullOrEmpty()) {
            val info = NewsInfo().apply {
                this.post_excerpt = "0"
                // A null type is stored as "0", the same as the default.
                // A banner's or a message's own type, when given, stands for the news type.
                this.post_cart = bannerType ?: infoType ?: type ?: "0"
                this.post_link = url
                // A null isComment leaves the comment field at its NewsInfo default.
                isComment?.let { this.comment = it }
                (targetId ?: id)?.let { this.id = it }
                this.post_title = title ?: ""
                // Unlike start, shareImg cannot be null here, so no fallback is needed.
                this.item_small_pic = shareImg
            }
            // Goes through startNewsInfo, which names no target class, unlike start.
            startNewsInfo(context, info)
        }
    }

    /**
     * Opens a page of the app's own web pages (12345, assist board) with no title of its own.
     */
    fun startInApp(context: Context?, url: String?) {
        // Uses start's defaults: an empty title and the launcher icon as share picture.
        start(context, url)
    }

    /**
     * Opens the single-topic page of topic id.
     */
    fun startTopic(context: Context?, title: String?, id: String) {
        // The id is inserted into the query as given, without escaping.
        start(context, "https://app.city-media.example/mobile/single_topic/#/?id=$id", title)
    }

    fun startNewsInfo(context: Context?, newsInfo: NewsInfo?) {
        // A null item opens nothing; otherwise the item goes to the SkipActivityInfoUtil
        // constructor that takes no target class.
        if (newsInfo == null) return
        SkipActivityInfoUtil(context, newsInfo, null, null)
    }
}
