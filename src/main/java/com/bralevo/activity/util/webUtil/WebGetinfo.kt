/*
 * Connects a JsBridge web view to native code. On construction it reads a cached endpoint
 * whitelist and checks the page URL against it, which decides whether the page gets the full or
 * the reduced set of named JS handlers. It then registers that set. Nearly every handler forwards
 * the call's data and reply function to one listener, tagged with an integer type code, so the
 * listener does the real work; drama playback and desktop shortcuts are handled here directly.
 * Handlers read the listener field only when JS calls, so setWebCallBackListener may run after
 * construction, as long as it runs before the page calls in. setContentFontSize pushes a font size
 * into the page and records, per URL, whether the page supports it.
 */
package com.bralevo.activity.util.webUtil

import android.net.Uri
import android.text.TextUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.appPubilc.ApiAppBlockUrlResponse
import com.ixroren.http.bean.response.home.DesktopShortcut
import com.ixroren.http.bean.response.video.DJItemInfo
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.ui.csj.DJActivity
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.SPWebFontSupport
import com.bralevo.activity.util.ShortcutUtil

/**
 * Registration happens once, in init, using the URL the view holds at that moment. A null view
 * registers nothing and turns executeJs into a no-op.
 */
class WebGetinfo(private val bridgeWebView: BridgeWebView?) {
    /**
     * Null until set. While it is null, every forwarded call is dropped and its reply function is
     * never called.
     */
    private var webCallBackListener: WebCallBackListener? = null

    /**
     * Type codes passed to the listener. Together with the literal codes used below (1, 5–8 and
     * 15, 17–34), they must all stay distinct, because the listener tells calls apart only by this
     * number; the highest code in use is 54.
     */
    companion object {
        const val USER_INFO = 10
        const val CLEAR_USER_INFO = 12
        const val LOGIN = 13
        const val TYPE_GATEWAY_OPEN_AUTH = 35
        const val TYPE_CLOSE = 36//界面关闭
        const val GO_TO_NAVIGATION = 37
        const val yueSignature = 38//跳转悦签小程序身份认证
        const val YUE_SIGNATURE_PATH = "/pages/authenticate/index/index?responseType=code&from=app&appName=中山Plus"//悦签小程序path路径
        const val zsplusOpenid = 39//获取中山plus授权openid
        const val scanContent = 40//扫码返回二维码内容
        const val SYSTEM_INFO = 41
        const val OPEN_URL = 43
        const val WECHAT_PAY = 44//微信支付
        const val WX_STEP = 45//获取微信运动步数
        const val COMMENT_INFO = 46//评论
        const val POINT_TOAST = 47
        const val GOTO_DRAMA = 48//跳转剧播
        const val GET_DRAMA_HISTORY = 49//获取剧播观看历史
        const val CONTROL_AUDIO_PLAYER = 50//控制音频插件
        const val PHONE_VIBRATION = 54//手机震动
        const val GET_AUDIO_PLAYER = 51//获取音频插件信息
        const val IS_SHOW_AUDIO_PLAYER = 52//音频插件是否显示
        const val OPEN_WX_BUSINESS = 53
    }

    init {
        initBridge(bridgeWebView)
    }

    /**
     * web字体切换
     * 调用H5接口 appSetFontSize，并记录当前页面是否支持
     */
    fun setContentFontSize(size: Int) {
        // Maps size to a keyword: 16 or below gives small, 18 medium, 20 large, and 22 or above
        // xlarge. Values 17, 19 and 21 match no branch, so the method returns before any script
        // runs or support is recorded.
        val contentFontSizeUpdate = when (size) {
            in Int.MIN_VALUE until 17 -> { "small" }
            18 -> { "medium" }
            20 -> { "large" }
            in 22..Int.MAX_VALUE -> { "xlarge" }
            else -> return
        }
        // The script calls appSetFontSize whether it is defined on window or as a bare global. It
        // returns whether either exists, so the result reports support rather than the outcome of
        // the call.
        val jsResultRequest = """
            (function() {
                var support = typeof window.appSetFontSize === 'function' || typeof appSetFontSize === 'function';
                if (typeof window.appSetFontSize === 'function') {
                    window.appSetFontSize('$contentFontSizeUpdate');
                } else if (typeof appSetFontSize === 'function') {
                    appSetFontSize('$contentFontSizeUpdate');
                }
                return support;
            })();
        """.trimIndent()
        // evaluateJavascript hands back the script's value JSON-encoded, so a boolean arrives as
        // true or false; the quote stripping also accepts a quoted string. A null or any other
        // result, including the null from the loadUrl fallback, leaves the stored flag unchanged.
        executeJs(jsResultRequest) { result ->
            // 兼容不同编码层级
            val cleanResult = result?.trim()?.removePrefix("\"")?.removeSuffix("\"")
            // The URL is read when the script result arrives, so the support flag is keyed by the
            // page shown at that moment.
            val url = bridgeWebView?.url
            when (cleanResult) {
                "true" -> SPWebFontSupport.setSupported(url, true)
                "false" -> SPWebFontSupport.setSupported(url, false)
                else -> {}
            }
        }
    }

    /**
     * 安全执行WebView JS脚本，包含异常捕获与主线程调度
     */
    private fun executeJs(script: String, onResult: ((String?) -> Unit)? = null) {
        // Blank scripts and a missing view are ignored silently, and the callback then never
        // fires.
        if (script.isBlank() || bridgeWebView == null) return
        // post runs the script on the view's thread, whatever thread the caller is on.
        bridgeWebView.post {
            try {
                bridgeWebView.evaluateJavascript(script) { result ->
                    onResult?.invoke(result)
                }
            } catch (e: Exception) {
                // 降级方案：使用loadUrl执行JS
                bridgeWebView.loadUrl("javascript:$script")
                // loadUrl yields no return value, so the callback receives null.
                onResult?.invoke(null)
            }
        }
    }

    private fun initBridge(bridgeWebView: BridgeWebView?) {
        // Cached JSON of the whitelist response, stored under key 33. Whether it is absent or
        // malformed decides the path taken below.
        val blockData = AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 33)
        try {
            // Gson returns null for a null or empty string. Malformed JSON throws and jumps to the
            // empty catch, so in that case no handler at all is registered.
            val bean = Gson().fromJson(blockData, ApiAppBlockUrlResponse::class.java)
            if (bean == null) {
                // A stored true skips the fetch, and false starts it. A non-Boolean value makes
                // the cast throw, which also ends in the empty catch.
                val urlAssign = AssignShared.fetchBooleanShared(AlberiaApplication.alberiaApplication, 9) as Boolean
                if (urlAssign) {
                    //停用
                } else {
                    //启用
                    if (bridgeWebView != null) {
                        // The request runs in a scope tied to the view. Meanwhile this first pass
                        // carries on below with a null bean and registers the reduced set. On
                        // success, initBridge runs again with a parsed bean and registers handlers
                        // a second time under the same names, this time with the whitelist
                        // applied.
                        bridgeWebView.scopeNetLife {
                            val response = Get<ApiAppBlockUrlResponse>(
                                Api.url(ProductionApi.apiAppBlockUrlList),
                            ).await()
                            // The whole response is cached, so the next read parses the same shape
                            // back into ApiAppBlockUrlResponse.
                            val data = "${Gson().toJson(response)}"
                            AssignShared.saveStringShared(AlberiaApplication.alberiaApplication, data, 33)
                            initBridge(bridgeWebView)
                        }
                    }
                }
            }
            // Set when any whitelist entry matches the current URL. Later entries are still
            // checked, but none can clear it.
            var gone = false
            //白名单页面注册全部回调
            bean?.endPointWhiteList?.forEach { data ->
                if (bridgeWebView != null) {
                    // The URL is read at construction; if no page is loaded yet it is null, and
                    // matchesWhiteList then returns false.
                    if (matchesWhiteList(bridgeWebView.url, data)) {
                        gone = true
                    }
                }
            }
            if (bridgeWebView != null) {
                // Whitelisted pages, or one fixed demo URL compared exactly, get the full set;
                // every other page gets the reduced set in the else branch.
                if (gone || TextUtils.equals("https://sdk-demo.example/vue/sdk/demo.html",bridgeWebView.url)) {
                    // Handlers found only in this branch are pointToast, gotoDrama,
                    // openWxBusiness, getDramaHistory, commentInfo, userInfo, clearUserInfo,
                    // login, getPushDevice, getHaoStatus, bookHao, networkRequest, zsplusOpenid
                    // and the three audio handlers.
                    viewInfo(bridgeWebView)
                    pointToast(bridgeWebView)
                    gotoDrama(bridgeWebView)
                    openWxBusiness(bridgeWebView)
                    getDramaHistory(bridgeWebView)
                    gallery(bridgeWebView)
                    share(bridgeWebView)
                    commentInfo(bridgeWebView)
                    scan(bridgeWebView)
                    shake(bridgeWebView)

                    // Passes data through as is, possibly null, unlike most handlers, which
                    // substitute an empty string.
                    bridgeWebView.registerHandler("userInfo") { data, function ->
                        webCallBackListener?.webCallBack(USER_INFO, data, function)
                    }

                    bridgeWebView.registerHandler("clearUserInfo") { data, function ->
                        webCallBackListener?.webCallBack(CLEAR_USER_INFO, data, function)
                    }

                    bridgeWebView.registerHandler("login") { data, function ->
                        webCallBackListener?.webCallBack(LOGIN, data, function)
                    }

                    oneShare(bridgeWebView)

                    toast(bridgeWebView)

                    uploadFileType(bridgeWebView)

                    shareInfo(bridgeWebView)

                    openWechatMini(bridgeWebView)

                    callPhone(bridgeWebView)

                    // Uses the literal code 22, which has no named constant.
                    bridgeWebView.registerHandler("getPushDevice") { data, function ->
                        webCallBackListener?.webCallBack(22, data, function)
                    }

                    getPushStatus(bridgeWebView)

                    openUrl(bridgeWebView)

                    goPushSetting(bridgeWebView)

                    goWechatCS(bridgeWebView)

                    sharePic(bridgeWebView)

                    back(bridgeWebView)

                    pictorialInfo(bridgeWebView)

                    userLocation(bridgeWebView)

                    goHaoMain(bridgeWebView)

                    getHaoStatus(bridgeWebView)

                    bookHao(bridgeWebView)

                    networkRequest(bridgeWebView)

                    desktopShortcut(bridgeWebView)

                    goTab(bridgeWebView)

                    close(bridgeWebView)

                    goToNavigation(bridgeWebView)

                    yueSignature(bridgeWebView)

                    zsplusOpenid(bridgeWebView)

                    scanContent(bridgeWebView)

                    systemInfo(bridgeWebView)
                    phoneVibration(bridgeWebView)
                    gatewayOAuth(bridgeWebView)
                    wechatPay(bridgeWebView)
                    wxStep(bridgeWebView)
                    controlAudioPlayer(bridgeWebView)
                    getAudioPlayer(bridgeWebView)
                    isShowAudioPlayer(bridgeWebView)
                } else {
                    // The reduced set: the same shared handlers as above, minus the sixteen
                    // registered only for whitelisted pages.
                    viewInfo(bridgeWebView)
                    gallery(bridgeWebView)
                    share(bridgeWebView)
                    scan(bridgeWebView)
                    shake(bridgeWebView)

                    oneShare(bridgeWebView)

                    toast(bridgeWebView)

                    uploadFileType(bridgeWebView)

                    shareInfo(bridgeWebView)

                    openWechatMini(bridgeWebView)

                    callPhone(bridgeWebView)

                    getPushStatus(bridgeWebView)

                    openUrl(bridgeWebView)

                    goPushSetting(bridgeWebView)

                    goWechatCS(bridgeWebView)

                    sharePic(bridgeWebView)

                    back(bridgeWebView)

                    pictorialInfo(bridgeWebView)

                    userLocation(bridgeWebView)

                    goHaoMain(bridgeWebView)

                    desktopShortcut(bridgeWebView)

                    goTab(bridgeWebView)

                    close(bridgeWebView)

                    goToNavigation(bridgeWebView)

                    yueSignature(bridgeWebView)

                    scanContent(bridgeWebView)

                    systemInfo(bridgeWebView)
                    phoneVibration(bridgeWebView)
                    gatewayOAuth(bridgeWebView)
                    wechatPay(bridgeWebView)
                    wxStep(bridgeWebView)
                }
            }

        } catch (e: Exception) {

        }
    }

    /**
     * 按主机名与路径前缀匹配白名单条目
     */
    private fun matchesWhiteList(url: String?, entry: String?): Boolean {
        if (url.isNullOrBlank() || entry.isNullOrBlank()) return false
        val pageUri = Uri.parse(url)
        val pageScheme = pageUri.scheme?.lowercase() ?: return false
        // Only http and https pages qualify; pages with any other scheme never match.
        if (pageScheme != "https" && pageScheme != "http") return false
        val pageHost = pageUri.host ?: return false
        // The entry's scheme is never compared with the page's; it only lets Uri find the host.
        val entryUri = Uri.parse(if (entry.contains("://")) entry else "https://$entry")
        val entryHost = entryUri.host ?: return false
        // Passes when the host is equal ignoring case, or is any subdomain of the entry host. The
        // leading dot stops 'xh.test' from matching 'h.test'.
        if (!pageHost.equals(entryHost, true) && !pageHost.endsWith(".$entryHost", true)) return false
        // A missing entry path becomes empty, which every page path starts with, so the entry then
        // covers the whole host.
        val entryPath = entryUri.path ?: ""
        return (pageUri.path ?: "").startsWith(entryPath)
    }

    /**
     * Like most handlers below, it forwards the data (null replaced by an empty string) and the
     * reply function under one code. The listener decides whether and when to answer.
     */
    private fun wxStep(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("deviceSteps") { data, function ->
            webCallBackListener?.webCallBack(WX_STEP, data ?: "", function)
        }
    }

    private fun wechatPay(bridgeWebView: BridgeWebView){
        bridgeWebView.registerHandler("wechatPay") { data, function ->
            webCallBackListener?.webCallBack(WECHAT_PAY, data ?: "", function)
        }
    }

    private fun viewInfo(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("viewInfo") { data, function ->
            webCallBackListener?.webCallBack(1, data ?: "", function)
        }
    }

    private fun pointToast(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("pointToast") { data, function ->
            webCallBackListener?.webCallBack(POINT_TOAST, data ?: "", function)
        }
    }

    private fun gotoDrama(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("gotoDrama") { data, function ->
            if (!data.isNullOrBlank()){
                try {
                    val item = Gson().fromJson(data, DJItemInfo::class.java)
                    item?.let {
                        DJActivity.start(bridgeWebView.context,it)
                    }
                }catch (e:Exception){}
            }
        }
    }

    /**
     * The three audio handlers are registered only on whitelisted pages.
     */
    private fun controlAudioPlayer(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("controlAudioPlayer") { data, function ->
            webCallBackListener?.webCallBack(CONTROL_AUDIO_PLAYER, data ?: "", function)
        }
    }
    private fun getAudioPlayer(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("getAudioPlayerInfo") { data, function ->
            webCallBackListener?.webCallBack(GET_AUDIO_PLAYER, data ?: "", function)
        }
    }
    private fun isShowAudioPlayer(bridgeWebView: BridgeWebView){
        bridgeWebView.registerHandler("isShowAudioPlayer") { data, function ->
            webCallBackListener?.webCallBack(IS_SHOW_AUDIO_PLAYER, data ?: "", function)
        }
    }

    private fun getDramaHistory(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("getDramaHistory") { data, function ->
            webCallBackListener?.webCallBack(GET_DRAMA_HISTORY, data ?: "", function)
        }
    }


    private fun gallery(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("gallery") { data, function ->
            webCallBackListener?.webCallBack(5, data ?: "", function)
        }
    }

    private fun share(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("share") { data, function ->
            webCallBackListener?.webCallBack(6, data ?: "", function)
        }
    }

    private fun commentInfo(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("commentInfo") { data, function ->
            webCallBackListener?.webCallBack(COMMENT_INFO, data ?: "", function)
        }
    }

    private fun scan(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("scan") { data, function ->
            webCallBackListener?.webCallBack(7, data ?: "", function)
        }
    }
    private fun shake(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("shake") { data, function ->
            webCallBackListener?.webCallBack(8, data ?: "", function)
        }
    }


    private fun oneShare(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("oneShare") { data, function ->
            webCallBackListener?.webCallBack(15, data ?: "", function)
        }
    }

    private fun toast(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("toast") { data, function ->
            webCallBackListener?.webCallBack(17, data ?: "", function)
        }
    }

    private fun uploadFileType(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("uploadFileType") { data, function ->
            webCallBackListener?.webCallBack(18, data ?: "", function)
        }
    }

    private fun shareInfo(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("shareInfo") { data, function ->
            webCallBackListener?.webCallBack(19, data ?: "", function)
        }
    }

    private fun openWechatMini(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("openWechatMini") { data, function ->
            webCallBackListener?.webCallBack(20, data ?: "", function)
        }
    }

    private fun callPhone(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("callPhone") { data, function ->
            webCallBackListener?.webCallBack(21, data ?: "", function)
        }
    }

    private fun getPushStatus(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("getPushStatus") { data, function ->
            webCallBackListener?.webCallBack(23, data ?: "", function)
        }
    }

    private fun openUrl(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("openUrl") { data, function ->
            webCallBackListener?.webCallBack(OPEN_URL, data ?: "", function)
        }
    }

    private fun goPushSetting(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("goPushSetting") { data, function ->
            webCallBackListener?.webCallBack(24, data ?: "", function)
        }
    }

    private fun goWechatCS(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("goWechatCS") { data, function ->
            webCallBackListener?.webCallBack(25, data ?: "", function)
        }
    }

    private fun sharePic(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("sharePic") { data, function ->
            webCallBackListener?.webCallBack(26, data ?: "", function)
        }
    }

    //退出Activity
    private fun back(bridgeWebView: BridgeWebView) {
        // Ignores the page's data and always forwards an empty string.
        bridgeWebView.registerHandler("back") { data, function ->
            webCallBackListener?.webCallBack(27, "", function)
        }
    }

    private fun openWxBusiness(bridgeWebView: BridgeWebView){
        // Forwards data unchanged, so the listener may receive null here.
        bridgeWebView.registerHandler("openWxBusiness") { data, function ->
            webCallBackListener?.webCallBack(OPEN_WX_BUSINESS, data, function)
        }
    }

    private fun pictorialInfo(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("pictorialInfo") { data, function ->
            webCallBackListener?.webCallBack(28, data ?: "", function)
        }
    }

    private fun userLocation(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("userLocation") { data, function ->
            webCallBackListener?.webCallBack(29, data ?: "", function)
        }
    }

    private fun goHaoMain(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("goHaoMain") { data, function ->
            webCallBackListener?.webCallBack(30, data ?: "", function)
        }
    }

    private fun getHaoStatus(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("getHaoStatus") { data, function ->
            webCallBackListener?.webCallBack(31, data ?: "", function)
        }
    }

    private fun bookHao(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("bookHao") { data, function ->
            webCallBackListener?.webCallBack(32, data ?: "", function)
        }
    }


    /**
     * Registered only for whitelisted pages.
     */
    private fun networkRequest(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("networkRequest") { data, function ->
            webCallBackListener?.webCallBack(33, data ?: "", function)
        }
    }

    private fun desktopShortcut(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("desktopShortcut") { data, function ->
            try {
                val gson = Gson()
                // Null or empty data makes Gson return null, which is passed on to
                // addDesktopShortcut as is. Any exception from parsing or from adding the shortcut
                // is swallowed, and the page never gets a reply.
                val desktopShortcut = gson.fromJson<DesktopShortcut>(data ?: "", DesktopShortcut::class.java)
                ShortcutUtil.addDesktopShortcut(bridgeWebView.context,desktopShortcut)
            }catch (e:Exception){

            }
        }
    }

    private fun goTab(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("goTab") { data, function ->
            webCallBackListener?.webCallBack(34, data ?: "", function)
        }
    }

    private fun close(bridgeWebView: BridgeWebView) {
        // Like back, it drops the page data and sends an empty string.
        bridgeWebView.registerHandler("close") { data, function ->
            webCallBackListener?.webCallBack(TYPE_CLOSE, "", function)
        }
    }

    private fun goToNavigation(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("goToNavigation") { data, function ->
            webCallBackListener?.webCallBack(GO_TO_NAVIGATION, data ?: "", function)
        }
    }

    private fun yueSignature(bridgeWebView: BridgeWebView) {
        // Inside the lambda, yueSignature is used as a value, so it resolves to the companion Int
        // constant, not to this method.
        bridgeWebView.registerHandler("yueSignature") { data, function ->
            webCallBackListener?.webCallBack(yueSignature, data ?: "", function)
        }
    }

    private fun zsplusOpenid(bridgeWebView: BridgeWebView){
        // zsplusOpenid here likewise resolves to the constant 39.
        bridgeWebView.registerHandler("zsplusOpenid") { data, function ->
            webCallBackListener?.webCallBack(zsplusOpenid, data ?: "", function)
        }
    }

    private fun scanContent(bridgeWebView: BridgeWebView) {
        // scanContent resolves to the constant 40, not to this method.
        bridgeWebView.registerHandler("scanContent") { data, function ->
            webCallBackListener?.webCallBack(scanContent, data ?: "", function)
        }
    }

    private fun systemInfo(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("systemInfo") { data, function ->
            webCallBackListener?.webCallBack(SYSTEM_INFO, data ?: "", function)
        }
    }

    private fun phoneVibration(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("phoneVibration") { data, function ->
            webCallBackListener?.webCallBack(PHONE_VIBRATION, data ?: "", function)
        }
    }


    private fun gatewayOAuth(bridgeWebView: BridgeWebView) {
        bridgeWebView.registerHandler("gatewayOAuth") { data, function ->
            webCallBackListener?.webCallBack(TYPE_GATEWAY_OPEN_AUTH, data ?: "", function)
        }
    }


    /**
     * Replaces any earlier listener. This class offers no way to set the field back to null.
     */
    fun setWebCallBackListener(webCallBackListener: WebCallBackListener) {
        this.webCallBackListener = webCallBackListener
    }

    interface WebCallBackListener {
        /**
         * type is one of the codes above. info is the page data: an empty string in place of null
         * for most handlers, but possibly null for userInfo, clearUserInfo, login and
         * openWxBusiness. function sends the reply back to JS.
         */
        fun webCallBack(type: Int, info: String?, function: CallBackFunction)
    }

    /**
     * Two nullable strings, both null until set. Because the var fields have defaults, the class
     * has a no-arg constructor.
     */
    class PointToastRequest{
        var msg:String? = null
        var point:String? = null
    }
}
