/*
 * Holds the endpoint addresses that the app's networking code requests, as string properties and a
 * few functions on one Kotlin object. Most entries are built by passing a path to Api.url_fast,
 * Api.url_activity or Api.url. Others stay bare paths starting with "/", and one is a full
 * absolute address, so a caller has to know which form an entry has. The eagerly built values are
 * computed once, when the object is first accessed. Entries declared with var can be reassigned at
 * runtime, and every later reader then sees the new value.
 */
package com.ixroren.http.api

object ProductionApi {

    // 短信验证码
    var userCaptcha: String = "/api/plus/verification-code/sms"

    /**
     * Built by Api.url_fast while the object initializes, so it keeps whatever that call returned
     * then, even if later state would give a different result.
     */
    var info_category_list: String = Api.url_fast("/api/plus/info-category/list")
    var shen_du_list: String = Api.url_fast("/api/plus/shendu")

    var shopActivitiesFeaturedList: String =
        Api.url_fast("/api/plus/activities/featured-list")

    //每日一听
    var apiPlusAudiovisualCategories: String = Api.url_fast("/api/plus/audiovisual/categories")

    //短视频列表
    val apiShortVideoList = "/api/short-video/list"
    var apiPlusAudiovisual: String = Api.url_fast("/api/plus/audiovisual")

    //登录
    var wechatAuth: String = Api.url_fast("/api/plus/auth/wechat/app") // 微信登录
    /**
     * Like wechatAuth, this is a var, so it can be reassigned after startup and every later read
     * sees the change.
     */
    var oneClickLogin: String = Api.url_fast("/api/plus/auth/one-click-login") // 一键登录

    //短剧列表
    var dramaTypeList: String = Api.url_fast("/api/plus/short-drama/categories") // 短剧类别接口
    var dramaList: String = Api.url_fast("/api/plus/short-drama/list")//短剧列表接口
    var dramaSign: String = Api.url_fast("/api/plus/short-drama/sign")//短剧签名

    //频道-评论主页
    var myCommentHome: String = Api.url_fast("/api/plus/comment/my-home-page") // 我的主页
    var otherCommentHome: String = Api.url_fast("/api/plus/comment/home-page") // 他人主页


    //一键登录绑定手机号
    var oneClickLoginBindPhone: String = Api.url_fast("/api/plus/auth/bind-phone-to-wechat-user") // 绑定手机号

    /**
     * The bindWechat and unbindWechat paths sit under /api/user-auth rather than /api/plus and are
     * left unwrapped.
     */
    var bindWechat = "/api/user-auth/bindWechat"//绑定微信
    var unbindWechat = "/api/user-auth/unbindWechat"//解绑微信

    /**
     *登录
     */
    var identityVerify = "/api/authorization/identity-verify" // 身份校验
    var identityAuth = "/api/authorization/identity-auth" // 身份认证
    /**
     * The login, register and weChatRegister paths stay relative, while wechatAuth and
     * oneClickLogin are wrapped by Api.url_fast.
     */
    var login = "/api/user-auth/login" // 登录

    var register = "/api/plus/user/register" // 注册

    var weChatRegister = "/api/plus/auth/manual-bind-phone-to-wechat-user" // 微信注册

    /**
     * 福利互动接口
     */
    // 福利每日签到
    var welfareClockIn = "/api/plus/welfare/daily-clock-in"
    /**
     * This group mixes /api/plus and /api/welfare prefixes, all unwrapped, so they resolve against
     * whatever base the request layer applies.
     */
    var appSettingConfig = "/api/plus/app/app-setting" // 应用设置
    var welfarePointList: String = "/api/welfare/pointList" // 福利页-积分列表接口
    var welfarePointDetailList: String = "/api/welfare/pointDetailList" // 福利页-明细列表接口
    var welfareIndex: String = "/api/welfare/index" //福利页-福利页所有活动中心（包括已经奖励的活动）
    var subscriptionAccountDetail = "/api/subscription-account/detail" // 万家号详情

    //        福利页-商城
    var welfareDaMaiGoods: String = Api.url_fast(("/api/plus/damaicheng/goods"))
    /**
     * The only absolute address here with a scheme and host, and it goes through no Api helper, so
     * it does not follow any change made through those helpers.
     */
    var shopRecommendList: String =
        "https://activity.newsapp.example/shop-api/api/point-mall/recommend-products" //商城-推荐商品列表

    var appNewRelease: String = Api.url_fast("/api/plus/app/new-release") // 更新

    /**
     * Kept apart from appNewRelease, with its own platform-specific path, and both are built with
     * Api.url_fast.
     */
    var updateApp: String = Api.url_fast("/api/plus/app-release/android")

    //首页弹窗广告
    var advertList: String = Api.url_fast("/api/plus/advert/boot") // 开机接口


    /**
     * 万家号
     */
    var subscriptionAccountQuestionList: String = "/api/subscription-account/questionList" // 交流-常见问题
    /**
     * The subscription-account entries in this block are all relative paths with no helper
     * applied.
     */
    var zshSubscriptionAccountInfoList: String = "/api/subscription-account/infoList" //首页列表
    var zshSubscriptionAccountSubscription: String =
        "/api/subscription-account/subscription" //关注取消关注
    var zshSubscriptionAccountIndex: String = "/api/subscription-account/index" //万家号广告和推荐信息
    var zshSubscriptionAccountAsQuestion: String =
        "/api/subscription-account/askQuestion" //交流-提问
    var zshSubscriptionAccountAlreadySubscription: String =
        "/api/subscription-account/alreadySubscription" //已关注列表

    /**
     * 活动中心接口
     */
    var welfareFinished: String = "/api/welfare/finished" // 已获奖励


    /**
     * 消息中心列表
     */
    // 留言回复消息
    var interactionMessages: String = Api.url_fast("/api/plus/message/interaction-messages") //留言消息

    /**
     * The message-center entries share the /api/plus/message prefix and are each resolved once
     * through Api.url_fast.
     */
    var interactionMessagesRead: String = Api.url_fast("/api/plus/message/interaction-messages-read") //留言消息已读
    var cleanMessageUnRead: String = Api.url_fast("/api/plus/message/clean-unread") //清除未读
    var systemMessages: String = Api.url_fast("/api/plus/message/system-messages") //系统消息
    var infoPushMessages: String = Api.url_fast("/api/plus/message/info-push-messages") //推送消息

    var apiAppBlockUrlList: String = Api.url_fast("/api/plus/app/block-url-list") // 黑白名单地址

    /**
     * Sits under /api/user/user, the same prefix as apiLogout further down, and is left relative.
     */
    var apiUserOpenid: String = "/api/user/user/openid" // 获取openid

    //评论
    var apiPlusComment: String = Api.url_fast("/api/plus/comment") // 发表评论
    var apiMyCommentPage: String = Api.url_fast("/api/plus/app/my-comment-page") //我的评论

    // 个人中心-个人资料
    var userPersonalProfile: String = Api.url_fast("/api/plus/user/personal-profile") // 获取个人资料
    var updateUserPersonalProfile: String =
        Api.url_fast("/api/plus/user/update-personal-profile") //修改个人资料

    // 福利任务
    var apiPlusAppWelfareTaskFinish: String = Api.url_fast("/api/plus/welfare-task/finish") //完成福利任务

    /**
     * Delegated with lazy, so Api.url runs on the first read rather than at object initialization,
     * and that result is then reused. The default lazy mode synchronizes that first computation
     * across threads.
     */
    val newsListUrl2 by lazy { Api.url("/api/plus-news-info-list/list") }

    /**
     * The listen-duration entries are vals, so unlike the var endpoints above they cannot be
     * reassigned after initialization.
     */
    val listenDurationWelfareStartPlay =
        Api.url_fast("/api/plus/listen-duration-welfare/start-play") //开始播放上报接口
    val listenDurationWelfareHeartBeat =
        Api.url_fast("/api/plus/listen-duration-welfare/heart-beat") //心跳包调用
    val listenDurationWelfareTaskList =
        Api.url_fast("/api/plus/listen-duration-welfare/task-list") //收听任务福利列表
    val listenDurationWelfareRule =
        Api.url_fast("/api/plus/listen-duration-welfare/rule") //播放规则
    val listenDurationWelfareFinishListenDuration =
        Api.url_fast("/api/plus/listen-duration-welfare/finish-listen-duration") //福利领取上报接口

    //屏蔽
    var apiPlusAppShield: String = Api.url_fast("/api/plus/app/shield") //屏蔽

    // 个人中心-TabMine
    val userInfoUrl: String = Api.url_fast("/api/plus/user/base-userinfo") // 获取个人信息

    /**
     * On the activity host through Api.url_activity, like apiAiCustomerConversation and the AI chat
     * entries below, so it follows the environment.
     */
    var topicSquareTalkHome: String =
        Api.url_activity("/api/talk/home") // 话题广场接口
    /**
     * The only entry in this activity-host group without Api.url_activity, so it stays a bare
     * path.
     */
    var plusActivities: String = "/api/plus/activities" // 获取活动内容接口
    var topicSquareTalkLike: String = Api.url_activity("/api/talk/like") // 点赞取消接口
    val serviceListUrl =
        Api.url_activity("/api/service_page/get_service_page") // 生活服务servicePageUrl
    val zsplusLoginActivity =
        Api.url_activity("/api/common/zsplusAuth")
    val apiCommonIndexAi =
        Api.url_activity("/api/AiCustomer/index") // 问政 AI 首页
    val apiAiCustomerConversation:String = Api.url_activity("/api/AiCustomer/conversation") // 问政AI 会话记录
    val apiWeather = Api.url_activity("/api/AiCustomer/weather") // 天气接口

    val apiAiCustomerChat = Api.url_activity("/api/AiCustomer/chat") // AI 对话接口
    val apiAiCustomerChatSave = Api.url_activity("/api/AiCustomer/chatSave") // AI 对话保存接口
    val apiTalkTipOffSubmit = Api.url_activity("/api/talk/tipoffSubmit") // AI 举报提交数据接口

    val convenientServicesIndex = "/api/plus/convenient-services/index" // 便民生活服务列表

    /**
     * A var built with Api.url_activity, separate from apiWeather, which also goes through
     * Api.url_activity but points at a different path.
     */
    var getWeather = Api.url_activity("/api/industry/getWeather")
    var gov_citizen_interaction_index: String =
        Api.url_activity("/api/gov_citizen_interaction/index") // 政民互动首页
    var work_order_list: String = Api.url_activity("/api/workorder/orderlist")// 工单列表




    /**
     * Builds a new string on every call by putting infoId into the path as given. A null id
     * becomes the text "null", because Kotlin string templates render null that way.
     */
    fun commentListForNews(infoId: String?) = Api.url_fast("/api/plus/comment/list-for-info/v2/$infoId") // 留言列表

    /**
     * Same shape as videoInfos2 below, but with a different path segment before the id.
     */
    fun videoInfos(infoId: String?) = Api.url_fast("/api/plus/video-infos/$infoId") // 视频新闻详情信息

    fun videoInfos2(infoId: String?) = Api.url_fast("/api/plus/video-first-infos/$infoId") // 视频新闻详情信息

    /**
     * The id sits in the middle of the path, between /infos/ and /extend.
     */
    fun newsInfoExtend(infoId: String?) = Api.url_fast("/api/plus/infos/$infoId/extend")

    /**
     * The id goes into a query parameter instead of a path segment, and it is inserted exactly as
     * passed.
     */
    fun playerSection(infoId: String?) = Api.url_fast("/api/plus/player/section?info_id=$infoId") //播放器单集接口

    /**
     * A bare path next to apiShortVideoList near the top of the object, with no helper applied.
     */
    val apiShortVideoDetail: String= "/api/short-video/detail"

    val apiInfoSearchV4 = Api.url_fast("/api/plus/info/search/v4")
    val search_filter_conditions=Api.url_fast("/api/plus/info/search/filter-conditions") // 筛选条件
    val apiTipOffSubmit = Api.url_activity("/api/tipoff/submit") // 投诉建议

    /**
     * Relative, while the nearby search entries apiInfoSearchV4 and search_filter_conditions are
     * wrapped by Api.url_fast.
     */
    val newsSearchListUrl="/api/plus-news-info-list/searchDetail" // 搜索新闻列表接口

    val activityTouchList = "/api/plus/app/touch-list" // 首页活动展示

    val myPageList ="/api/plus/app/my-page-list"
    /**
     * The two gateway paths use a /gateway prefix instead of /api and are left unwrapped.
     */
    val gatewayOAuthInfo = "/gateway/oauth/app-info"
    val gatewayOAuthCode = "/gateway/oauth/code"
    /**
     * Uses Api.url eagerly, unlike newsListUrl2, which defers its Api.url call until first read.
     */
    val factorList = Api.url("/api/factor/list") // 应用因子
    val informationServicePage = "/api/information/services/service-page-v2"

    /**悦信签 */
    val userYXQUserInfo: String= "/api/user/yuexinqian/user-info/"

    /**
     * The entries from here down to welfareDaMaiGoodList are plain val paths fixed at compile
     * time. The short-drama and search entries that follow go through Api.url_fast.
     */
    val apiDeviceInfo = "/api/plus/device-info" // 设备信息上报
    val memberSave = "/api/plus/member/save" // 更换手机号
    val apiLogout = "/api/user/user/logout" // 退出登录
    val apiReport = "/api/user/report/submit" // 网页举报
    val apiZsHaoInfo = "/api/subscription-account/info" // 万家号信息
    val apiZsHaoSubscribe = "/api/subscription-account/subscribe" // 万家号订阅
    val apiZsHaoSubscribeStatus = "/api/subscription-account/subscribe-status" // 万家号订阅状态
    val singleSubscription = "/api/subscription-account/single-subscription" // 万家号积分排行
    val welfareInfo = "/api/plus/welfare/info" // 福利页-积分信息
    val welfareTaskCenter = "/api/plus/welfare/task-center" // 福利页-任务中心
    val welfareDaMaiGoodList = "/api/plus/damaicheng/good-list" // 福利页-商城推荐
    val dramaFirstPage = Api.url_fast("/api/plus/short-drama/first-page") // 短剧首页
    val search_synthesize = Api.url_fast("/api/plus/info/search/synthesize") // 搜索-综合
    val search_information_center_events = Api.url_fast("/api/plus/info/search/information-center-events") // 搜索-新闻
    /**
     * The last of the search entries built with Api.url_fast at object initialization.
     */
    val search_freeze = Api.url_fast("/api/plus/info/search/service") // 搜索-服务
}
