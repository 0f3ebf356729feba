/*
 * Hosts a bridged web page, which is either a news article identified by newsId or a plain URL,
 * and connects the page's JavaScript bridge calls to native login, sharing, payment, location,
 * audio, subscription and OAuth flows. onCreateView first fetches the article status when there is
 * a usable newsId, then runs loadWeb. loadWeb builds the helper objects, reads the arguments in
 * init and loads the URL. Each bridge call reaches webCallBack with a numeric type, and its
 * callback is kept in functionsMap under that type. Later asynchronous events look up that entry,
 * answer the page and remove it; these events are bus LiveData, login state, activity results,
 * permission results and location fixes. A pinch gesture steps the page font through fixed sizes
 * and saves the choice.
 */
package com.bralevo.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import cn.alberia.payment.util.ext.get

import com.blankj.utilcode.util.BarUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.HttpResponseException
import com.drake.net.utils.scopeNetLife
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.github.lzyzsd.jsbridge.interfaces.WebViewHandler
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.nf.datacollectlibrary.ZMYDataCollection
import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.location.GeoLocationObserver
import com.tencent.navix.api.model.NavGeoLocation
import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.appPubilc.ApiAppBlockUrlResponse
import com.ixroren.http.bean.response.video.DJItemInfo
import com.ixroren.http.bean.response.web.NewsStatusResponse
import com.ixroren.http.bean.response.web.OAuthCodeResponse
import com.ixroren.http.bean.response.web.OAuthInfoResponse
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoResponse
import com.bralevo.activity.bean.WebGatewayOpenAuthInfo
import com.bralevo.activity.bean.WebRequestCommentInfoInfo
import com.bralevo.activity.bean.WebResponseDeviceInfo
import com.bralevo.activity.bean.WebResponseInfo
import com.bralevo.activity.bean.WebResponseOAuthInfo
import com.bralevo.activity.bean.WebResponseOpenid
import com.bralevo.activity.bean.WebResponseToken
import com.bralevo.activity.databinding.ActivityWebviewBinding
import com.bralevo.activity.databinding.IncludeFailedBinding
import com.bralevo.activity.databinding.IncludeHeaderLayoutBinding
import com.bralevo.activity.databinding.IncludeWebviewBottomBinding
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.ShareCallBackListener
import com.bralevo.activity.json.CommentJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.UserJSON
import com.bralevo.activity.net.CommentNet
import com.bralevo.activity.net.NewsNet
import com.bralevo.activity.popupwindow.ReportWebPopup
import com.bralevo.activity.popupwindow.SharePopup
import com.bralevo.activity.popupwindow.SpeciesDialogUtil
import com.bralevo.activity.popupwindow.WebOAuthPopup
import com.bralevo.activity.service.AudioPlaybackService
import com.bralevo.activity.ui.NavigationActivity
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.ui.login.LoginActivity
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.AppPermissionUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.DeviceInfoUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.SPWebFontSize
import com.bralevo.activity.util.SPWebFontSupport
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebCallBackUtil
import com.bralevo.activity.util.webUtil.WebGetinfo
import com.bralevo.activity.util.webUtil.WebHandlerUtil
import com.bralevo.activity.util.webUtil.WebUpploadFilelUtil
import com.bralevo.activity.viewmodel.BusType
import com.bralevo.activity.viewmodel.LoginState

import org.json.JSONObject

import kotlin.math.abs

/**
 * Receives its own WebView events through WebViewHandler, share-popup events through
 * ShareCallBackListener, parsed page info through WebGetinfo and HTTP results through
 * HttpsUtilHandler, so every callback below lands on this one instance.
 */
class WebViewFragment : Fragment(), View.OnClickListener, WebViewHandler, WebGetinfo.WebCallBackListener, ShareCallBackListener, HttpsUtilHandler {
    /**
     * Tracks which pictorial tab is selected: 1 for the mobile URL and 2 for the news URL.
     * setPictorialStyle writes it, the tab clicks compare against it to ignore repeat taps, and
     * the 888888 share path checks it.
     */
    private var skipTypeBtn = 1
    private val userJSON = UserJSON()
    private var newsId = ""
    /**
     * Only the value 1 turns on the comment, like and share controls in initHeadViewShow. It comes
     * from the status response, or is 0 when there is no article or the fetch fails.
     */
    private var isComment: Int? = 0
    private var likes = "0"
    private var title = ""
    private var webTitle = ""
    private var desc = ""
    /**
     * Starts as the "webUrl" argument. Bridge types 2 and 19 replace it with the page's share
     * link, and the pictorial tabs replace it with the tab URL. getShareUrl prefers it over the
     * WebView's live URL.
     */
    private var webUrl = ""
    private var picUrl = ""
    private var posterImage = ""
    private var post_cart = ""
    private var channel = ""
    /**
     * Set only for type "888888" when a "mobileUrl" argument exists. newsUrl and mobileUrl are the
     * two tab targets, and shareUrl is used for sharing from the first tab.
     */
    private var newsUrl = ""
    private var mobileUrl = ""
    private var shareUrl = ""
    private var webHandlerUtil: WebHandlerUtil? = null
    private var webUpploadFilelUtil = WebUpploadFilelUtil()
    lateinit var _context: Context
    private val httpsUtil = HttpsUtil()

    /**
     * Pending bridge callbacks keyed by bridge type number. webCallBack stores every incoming
     * callback before it dispatches, so only one request per type is pending, and a newer request
     * replaces an older one. Handlers remove the entry after answering, so a later event for the
     * same type does not answer twice.
     */
    var functionsMap = HashMap<Int, CallBackFunction>()
    private var mShareAPI: UMShareAPI? = null
    private var shareUtil: ShareUtil? = null
    private var shareCardDate: NewsStatusResponse.CardDate? = null
    private var webGetinfo: WebGetinfo? = null
    private var webCallBackUtil: WebCallBackUtil? = null
    /**
     * The page kind from the "type" argument, as a string. It is separate from the Int type passed
     * to webCallBack, which the local parameter there shadows.
     */
    private var type: String? = null
    private var commentJSON: CommentJSON? = null
    var reportPopup: ReportWebPopup? = null

    private var fontScaleGestureDetector: ScaleGestureDetector? = null
    /**
     * Starts at the smallest entry of WEB_FONT_SIZE_LEVELS and always holds one of those levels
     * once applyWebFontSize has run.
     */
    private var currentWebFontSize = 16
    private var pendingFontSize = 16

    // 全屏
    private var fullScreenLayer: View? = null
    /**
     * binding
     */
    lateinit var binding: ActivityWebviewBinding
    /**
     * The three included layouts are bound against the same root view in onCreateView, so they
     * share the one inflated hierarchy.
     */
    lateinit var headerBinding: IncludeHeaderLayoutBinding
    lateinit var bottomBinding: IncludeWebviewBottomBinding
    lateinit var failedBinding: IncludeFailedBinding

    /**
     * The subscription account id from the last type-32 call. The login observer resumes that
     * subscription with it, and getStatusJson puts it in the subscription bus event.
     */
    var haoId = ""


    /**
     * Sets up bindings and context, starts the page load (immediately, or after the article status
     * request), then registers the bus and login observers. These observers are the only way
     * asynchronous results reach pending entries in functionsMap.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityWebviewBinding.inflate(inflater, container, false)
        // The include bindings are bound from binding.root rather than inflated, because their
        // views already exist inside the inflated activity layout.
        headerBinding = IncludeHeaderLayoutBinding.bind(binding.root)
        bottomBinding = IncludeWebviewBottomBinding.bind(binding.root)
        failedBinding = IncludeFailedBinding.bind(binding.root)
        // Must be set before loadWeb runs. Nearly every helper below reads _context, and the
        // lateinit property would throw if it were used earlier.
        _context = requireContext()

        newsId = arguments?.getString("newsId") ?: ""
        // A blank id or "0" skips the status request. For example, "123" fetches status before
        // loading, while "" or "0" loads at once with isComment 0. A failed fetch also loads the
        // page, just without status data.
        if (newsId.isNotBlank() && newsId != "0") {
            NewsNet.newsInfoExtend(viewLifecycleOwner, newsId, {
                isComment = it.is_comment
                shareCardDate = it.date
                // The existing posterImage is kept when the response has no poster.
                posterImage = it.poster?.url ?: posterImage
                // The page is loaded inside the success callback, so the WebView stays empty until
                // the status request returns.
                loadWeb(it)
            }, { _, _ ->
                isComment = 0
                loadWeb(null)
            })
        } else {
            isComment = 0
            loadWeb(null)
        }



        // 微信绑定
        AppInfoManager.appInfoViewModel.bindWXState.observe(viewLifecycleOwner) {
            // A completed WeChat binding re-runs onCallBack, which answers the pending type-13
            // login request. Clearing the binding hands the page type to isFinish instead.
            if (it == LoginState.BIND_WX) {
                onCallBack()
            } else if (it == LoginState.CLEAN_BIND_WX) {
                webHandlerUtil?.isFinish(_context, type)
            }
        }

        // 签名 token
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.YUE_TOKEN, viewLifecycleOwner) {
            // Answers the pending type-38 request (the signature mini program opened in
            // webCallBack) with the token wrapped in WebResponseToken JSON, then clears that
            // entry.
            if (it is String) {
                functionsMap[38]?.onCallBack(Gson().toJson(WebResponseToken(it)))
                functionsMap.remove(38)
            }
        }

        // 网页 diy 数据;
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.WEB_DATA_DIY, viewLifecycleOwner) {
            // Passes the bus string to the pending type-20 callback unchanged.
            if (it is String) {
                functionsMap[20]?.onCallBack(it)
                functionsMap.remove(20)
            }
        }

        // 微信跳转授信, 调用JS返回结果
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.WEB_OPEN_WX_BUSINESS, viewLifecycleOwner) {
            // Completes the type-53 request started in webCallBack, which only launches the
            // external flow; the result arrives later on this bus.
            if (it is String) {
                functionsMap[53]?.onCallBack(it)
                functionsMap.remove(53)
            }
        }

        // 网页字号更改;
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.WEB_FONT_SIZE, viewLifecycleOwner) {
            // Font changes from elsewhere in the app are applied with persist false, so this path
            // never writes SPWebFontSize.
            if (it is Int) {
                applyWebFontSize(it, false)
            }
        }

        // 微信步数;
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.WX_STEP, viewLifecycleOwner) {
            // Completes the type-45 step request that webCallBack started by opening the mini
            // program.
            if (it is String) {
                functionsMap[45]?.onCallBack(it)
                functionsMap.remove(45)
            }
        }

        // 微信支付结果回调
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.WX_PAY_STATUS, viewLifecycleOwner) {
            if (it is String) {
                // The payment result string becomes the third field of WebResponseInfo and is sent
                // to the type-44 callback that webCallBack registered when it opened the payment.
                functionsMap[44]?.onCallBack(
                    Gson().toJson(
                        WebResponseInfo(
                            """// https://pay.weixin.qq.com/doc/v3/merchant/4013070351
            // 0 成功
            // 调用后端接口查单，如果订单已支付则展示支付成功页面
            // -1 错误
            // 可能的原因：签名错误、未注册AppID、项目设置AppID不正确、注册的AppID与设置的不匹配、其他异常原因等。
            // -2 取消支付
            // 用户取消支付返回App，商户可自行处理展示。            // -3 发送失败
            // -4 授权失败
            // -5 微信不支持
            // -6 err ban
""", null, it
                        )
                    )
                )
                functionsMap.remove(44)
            }
        }

        // Handles at most one pending flow per emission, checked in this order: openid (39), OAuth
        // (35), subscription (32, only when haoId is set), then the default login answer. The
        // lower-priority entries stay in functionsMap until a later emission.
        AppInfoManager.appInfoViewModel.loginState.observe(viewLifecycleOwner) {
            if (functionsMap.containsKey(39)) {
                if (it == LoginState.LOGGED_IN) {
                    // getZsPlusOpenid answers and removes entry 39 itself once the request
                    // succeeds.
                    getZsPlusOpenid()
                } else if (it == LoginState.CLEAN) {
                    functionsMap[39]?.onCallBack(Gson().toJson(WebResponseOpenid("", -1, "取消登录")))
                    functionsMap.remove(39)
                }
            }else if(functionsMap.containsKey(35)) {
                val function = functionsMap[35]
                if (it == LoginState.LOGGED_IN) {
                    // Retries OAuth with the payload stored as callBackInfo when type 35 first
                    // arrived. That entry is still in functionsMap because toOAuth sends users to
                    // login without answering.
                    toOAuth(callBackInfo, function)
                } else if (it == LoginState.CLEAN) {
                    // oauthFun answers with the refusal message and removes entry 35.
                    oauthFun(function,WebResponseOAuthInfo("用户拒绝授权"))
                }
            }else if(haoId.isNotEmpty() && functionsMap.containsKey(32)){
                // Takes the callback now because the coroutine below runs later. By then
                // functionsMap[32] could already hold a newer request.
                val function = functionsMap[32]
                if (it == LoginState.LOGGED_IN) {
                    // 登录后继续订阅
                    scopeNetLife {
                        Post<String>(Api.url2(ProductionApi.apiZsHaoSubscribe)) {
                            param("id", haoId)
                        }.await()
                        // getStatusJson(1) also posts the subscription event for haoId before the
                        // page gets {"status":1}.
                        function?.onCallBack(getStatusJson(1))
                        functionsMap.remove(32)
                    }.catch {
                        function?.onCallBack(getStatusJson(0))
                        functionsMap.remove(32)
                    }
                } else if (it == LoginState.CLEAN) {
                    function?.onCallBack(getStatusJson(0))
                    functionsMap.remove(32)
                }
            }
            else {
                // The default branch matches handleDefaultLoginState. LOGGED_IN answers the
                // pending type-13 request, and CLEAN closes the page only outside MainActivity.
                if (it == LoginState.LOGGED_IN) {
                    onCallBack()
                } else if (it == LoginState.CLEAN) {
                    if (this@WebViewFragment._context !is MainActivity) {
                        webHandlerUtil?.isFinish(_context, type)
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * The order matters here. mShareAPI must exist before init builds CommentJSON with it, and
     * webHandlerUtil before init calls initInfo. init must run before initWebView because it sets
     * mobileUrl and webUrl from the arguments. shareUtil must exist before WebCallBackUtil
     * receives it.
     */
    private fun loadWeb(newsStatus: NewsStatusResponse?){
        mShareAPI = UMShareAPI.get(_context)
        webHandlerUtil = WebHandlerUtil()
        init()
        openShareUtil()
        // mobileUrl is non-empty only for the 888888 type with a mobileUrl argument. In that case
        // the mobile version is the first page loaded, which matches skipTypeBtn 1.
        if (mobileUrl != "") {
            binding.affarisWeb.initWebView(mobileUrl, 2)
        } else {
            binding.affarisWeb.initWebView(webUrl, 2)
        }
        // Runs after isComment is known, so the comment controls reflect the status response, or
        // stay at their layout defaults when there is none.
        initHeadViewShow()
        if(newsStatus != null) {
            this.setWebInfo(newsStatus)
        }
        // Picks the header style from the URL the WebView reports right after initWebView.
        // webClientHandler repeats this check for every later page event.
        tabBarShowControl(binding.affarisWeb.url)

        // Font size changes reach the page only after this object exists. applyWebFontSize calls
        // it through a safe call, so earlier changes update only the stored size.
        webGetinfo = WebGetinfo(binding.affarisWeb)
        webGetinfo?.setWebCallBackListener(this)
        initWebFontScaleGesture()
        webUpploadFilelUtil.initObject(_context, binding.activityRoot)
        // Created after openShareUtil so it receives the live shareUtil rather than null.
        webCallBackUtil = WebCallBackUtil(_context, shareUtil, httpsUtil)
        webHandlerUtil?.otherListener(_context, binding.activityRoot)
    }

    /**
     * Builds a pinch detector that moves the page font one level per about 5% of accumulated
     * scale. The WebView's touch listener feeds it while still letting the WebView handle every
     * event.
     */
    private fun initWebFontScaleGesture() {
        fontScaleGestureDetector = ScaleGestureDetector(
            _context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                // The scale accumulated since the last level change. It is reset to 1 at gesture
                // start and after each applied step.
                private var gestureScaleFactor = 1f
                // The level last sent during this gesture, so a level is applied once rather than
                // on every scale event.
                private var lastAppliedFontSize = currentWebFontSize

                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    // Returning false declines the gesture, so onScale is never called on pages
                    // where font resizing is not supported.
                    if (!isCurrentWebFontSupported()) {
                        binding.webFontScaleOverlay.clear()
                        return false
                    }
                    gestureScaleFactor = 1f
                    pendingFontSize = currentWebFontSize
                    lastAppliedFontSize = currentWebFontSize
                    binding.webFontScaleOverlay.show(currentWebFontSize)
                    return true
                }

                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Per-event factors multiply. For example, three events of 1.02 give about
                    // 1.061, which passes 1.05 and steps 16 to 18. The factor then restarts at 1,
                    // so another roughly 5% spread is needed for 20.
                    gestureScaleFactor *= detector.scaleFactor
                    binding.webFontScaleOverlay.scheduleHide()
                    val newFontSize = when {
                        gestureScaleFactor > 1.05f -> getNextWebFontSize(currentWebFontSize)
                        gestureScaleFactor < 0.95f -> getPreviousWebFontSize(currentWebFontSize)
                        else -> currentWebFontSize
                    }
                    pendingFontSize = newFontSize

                    // At the edge levels the next or previous size equals the current one, so
                    // nothing is applied and the factor keeps accumulating without a reset. For
                    // example, at 22, getNextWebFontSize returns 22.
                    if (newFontSize != lastAppliedFontSize) {
                        lastAppliedFontSize = newFontSize
                        applyWebFontSize(newFontSize, persist = true)
                        gestureScaleFactor = 1f
                    }
                    return true
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    binding.webFontScaleOverlay.scheduleHide()
                }
            }
        )

        // Only multi-touch, pointer-down and move events reach the detector, and the listener
        // always returns false. Scrolling, taps and links therefore still reach the WebView.
        binding.affarisWeb.setOnTouchListener { _, event ->
            if (isCurrentWebFontSupported()
                && (event.pointerCount > 1
                    || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN
                    || event.actionMasked == MotionEvent.ACTION_MOVE)
            ) {
                fontScaleGestureDetector?.onTouchEvent(event)
            } else if (!isCurrentWebFontSupported()) {
                binding.webFontScaleOverlay.clear()
            }
            false
        }
    }

    /**
     * Prefers the stored webUrl, which may be the bridge share link or a pictorial tab URL. It
     * falls back to the live page URL only when webUrl is blank.
     */
    internal fun getShareUrl(): String {
        return webUrl.ifBlank { binding.affarisWeb.url }
    }

    /**
     * The opposite preference from getShareUrl: the live page URL first, then webUrl. Reporting,
     * font support checks and the share font setting use this one.
     */
    internal fun getCurrentWebUrl(): String {
        return binding.affarisWeb.url ?: webUrl
    }

    private fun isCurrentWebFontSupported(): Boolean {
        return SPWebFontSupport.isSupported(_context, getCurrentWebUrl())
    }

    /**
     * The title priority is the bridge share title, then the "title" argument, then the title
     * received from the page, then webUrl as a last resort.
     */
    private fun getShareTitle(): String {
        return when {
            !webCallBackUtil?.shareTitle.isNullOrEmpty() -> webCallBackUtil?.shareTitle.orEmpty()
            title.isNotEmpty() -> title
            webTitle.isNotEmpty() -> webTitle
            else -> webUrl
        }
    }

    /**
     * Non-positive saved values fall back to the current size. persist is false because the value
     * came from storage.
     */
    private fun restoreWebFontSize() {
        val savedFontSize = SPWebFontSize.get(_context) ?: currentWebFontSize
        applyWebFontSize(if (savedFontSize > 0) savedFontSize else currentWebFontSize, persist = false)
    }

    /**
     * The size is snapped first, so off-level input still steps cleanly. For example, 17 snaps to
     * 16 and returns 18, and 22 stays at 22 because the index is capped at lastIndex.
     */
    private fun getNextWebFontSize(fontSize: Int): Int {
        val index = WEB_FONT_SIZE_LEVELS.indexOf(getNearestWebFontSize(fontSize))
        return WEB_FONT_SIZE_LEVELS[minOf(index + 1, WEB_FONT_SIZE_LEVELS.lastIndex)]
    }

    /**
     * The index is floored at 0, so 16 stays at 16.
     */
    private fun getPreviousWebFontSize(fontSize: Int): Int {
        val index = WEB_FONT_SIZE_LEVELS.indexOf(getNearestWebFontSize(fontSize))
        return WEB_FONT_SIZE_LEVELS[maxOf(index - 1, 0)]
    }

    /**
     * On a tie minByOrNull keeps the first, smaller level: 17 gives 16 and 19 gives 18. The elvis
     * branch would apply only to an empty list.
     */
    private fun getNearestWebFontSize(fontSize: Int): Int {
        return WEB_FONT_SIZE_LEVELS.minByOrNull { abs(it - fontSize) } ?: WEB_FONT_SIZE_LEVELS.first()
    }

    /**
     * Snaps the size, for example 21 to 20, then updates both size fields, the page and the
     * overlay. Only gesture changes set persist to true.
     */
    private fun applyWebFontSize(fontSize: Int, persist: Boolean) {
        val newFontSize = getNearestWebFontSize(fontSize)
        currentWebFontSize = newFontSize
        pendingFontSize = newFontSize

        if (persist) {
            SPWebFontSize.set(newFontSize)
        }

        webGetinfo?.setContentFontSize(newFontSize)

        if (::binding.isInitialized) {
            binding.webFontScaleOverlay.update(newFontSize)
        }
    }

    /**
     * Pages whose URL contains either activity address get the second header style. Other pages
     * hide the normal header inside MainActivity and show it elsewhere. Light status bar mode is
     * set only on that second path.
     */
    private fun tabBarShowControl(url: String?) {
        // 指定活动页面使用第二种头部样式
        if (!url.isNullOrEmpty() && (url.contains("https://bridge.travel.example") || url.contains("https://activity.news.example/vue/mugeda"))) {
            headerBinding.headLayout.visibility = View.GONE
            binding.headLayoutStyle2.visibility = View.VISIBLE
        } else {
            if (activity is MainActivity) {
                headerBinding.headLayout.visibility = View.GONE
            } else {
                headerBinding.headLayout.visibility = View.VISIBLE
            }
            binding.headLayoutStyle2.visibility = View.GONE
            BarUtils.setStatusBarLightMode(activity as Activity, true)
        }
    }

    /**
     * Only shows controls and never hides them. Without a newsId, or with isComment other than 1,
     * the layout's default visibility stays.
     */
    private fun initHeadViewShow() {
        if (newsId.isNotEmpty()) {
            if (isComment != null) {
                if (isComment == 1) {
                    // 可以评论
                    headerBinding.headerShareBtn.visibility = View.VISIBLE
                    headerBinding.headerCommentBtn.visibility = View.GONE
                    headerBinding.headerRightBtn1.visibility = View.GONE
                    bottomBinding.commentBody.visibility = View.VISIBLE
                    bottomBinding.webviewLikeBtn.visibility = View.VISIBLE
                    bottomBinding.webviewShareBtn.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows the share button first, then hides it and the bottom bar when the current URL contains
     * any entry of the stored shareBlockUrl list. If the stored data fails to parse, the method
     * returns with the button visible. The bottom bar is never made visible again here.
     */
    private fun shareBtnIsHide() {
        headerBinding.headerShareBtn.visibility = View.VISIBLE
        val data = AssignShared.fetchStringShared(
            AlberiaApplication.alberiaApplication,
            33
        )
        try {
            val webList = Gson().fromJson(data, ApiAppBlockUrlResponse::class.java).shareBlockUrl
            if (webList != null) {
                for (url in webList) {
                    if (binding.affarisWeb.url?.contains(url) == true) {
                        headerBinding.headerShareBtn.visibility = View.GONE
                        bottomBinding.layoutBottomLayout.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            //程序错误
            return
        }
    }

    //请求监听回调============================================
    override fun webClientHandler(type: Int, url: String) {
        // Called by the WebView for page events and re-evaluates the header style with each URL it
        // reports before handing the event to WebHandlerUtil.
        tabBarShowControl(url)
        webHandlerUtil?.clientHandler(
            _context,
            type,
            url,
            failedBinding.failedBgBtn,
            binding.progressBar,
            headerBinding.headerCloaseBtn,
            binding.relativeLayout
        )
        if (type == 3) {
            //加载评论
            webHandlerUtil?.webViewLayout(
                this,
                bottomBinding.layoutBottomLayout, bottomBinding.webviewCollectBtn,
                bottomBinding.webviewShareBtn, bottomBinding.webviewEdittext,
                newsId, isComment.toString(), channel
            )
            // The stored font size is re-applied each time a type-3 event arrives, after the
            // bottom bar is set up.
            restoreWebFontSize()
        }

        shareBtnIsHide() //头部处理是否显示分享按钮
        // 该类型页面隐藏底部栏
        if(this.type == "999999"){
            // Runs after shareBtnIsHide, so for this page type the bottom bar stays hidden
            // whatever the block list decided.
            webHandlerUtil?.layoutHide(bottomBinding.layoutBottomLayout,bottomBinding.webviewCollectBtn,bottomBinding.webviewShareBtn,View.GONE,View.GONE,View.GONE)
        }
    }


    override fun webDownHandler(url: String) {
        webHandlerUtil?.downHandler(_context, url)
    }

    override fun webProgressHandler(progress: Int) {
        webHandlerUtil?.progressHandler(binding.loadViewstub, binding.progressBar, progress)
    }


    override fun fileCallbackHandler(
        showFileCallback: ValueCallback<Array<Uri>>?,
        openFileValueCallback: ValueCallback<Uri>?
    ) {
        // Hands the page's file chooser callbacks to the upload helper. The picked files come back
        // through onActivityResult.
        webUpploadFilelUtil.clickUploadFile(showFileCallback, openFileValueCallback)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Only the first requested resource is checked, and only audio capture gets an answer. For
        // the other requests this method calls neither grant nor deny.
        if (request?.resources?.getOrNull(0) == "android.webkit.resource.AUDIO_CAPTURE") {
            AppPermissionUtil.requestAudioCapturePermission(requireActivity()) { granted ->
                request?.let {
                    // Grants every resource in the request, not just the first one that was
                    // checked.
                    if (granted) it.grant(it.resources) else it.deny()
                }
            }
        }
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?){
        // The custom view, such as fullscreen video, is added straight to the activity window and
        // kept in fullScreenLayer. This lets onResume re-apply the fullscreen flags and lets
        // onHideCustomView and onDestroy remove it.
        activity?.windowManager?.addView(view, WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION
            ))
        fullScreen(view)
        this.fullScreenLayer = view
    }

    override fun onHideCustomView(){
        activity?.windowManager?.removeViewImmediate(fullScreenLayer)
        fullScreenLayer = null
    }

    override fun onReceivedTitle(view: WebView?, webTitle: String?) {
        super.onReceivedTitle(view, webTitle)
        // Saved as the third choice for getShareTitle.
        this.webTitle = webTitle ?: ""
    }
    //=======================================================
    override fun shareClickItem(share_type: SharePopup.ShareEnum) {
        // Records the share for analytics only. The share itself is handled by ShareUtil.
        ZMYDataCollection.shareArticle(newsId, Login.getUserOpenId(_context), ShareUtil.getChannel2(share_type))
        DataBuriedUtil.Um_Event_ContentShare(_context,newsId,"文章",ShareUtil.getBuriedChannel(ShareUtil.getChannelChange(share_type)))
    }

    override fun shareCallBack(share_media: SHARE_MEDIA) {
        // 文章id 数据埋点
        if (newsId.isNotEmpty()) {
            // Share points are recorded only for articles.
            webHandlerUtil?.sharePoint(_context, this.commentJSON, newsId)
        }
    }

    override fun report() {
        // The popup posts the current page URL with the chosen reasons. It closes only after the
        // request succeeds; a failure shows the error message, and an empty selection shows a
        // prompt without sending.
        this.reportPopup = ReportWebPopup(_context)
            .setCustomListener(object : ReportWebPopup.OnCustomListener {
                override fun finish() {
                    super.finish()
                }

                override fun submitData(report_content: StringBuffer) {
                    super.submitData(report_content)
                    if (report_content.isNotEmpty()) {
                        this@WebViewFragment.scopeNetLife {
                            Post<String>(Api.url2(ProductionApi.apiReport)) {
                                param("url", getCurrentWebUrl())
                                param("content", report_content.toString())
                            }.await()
                            reportPopup?.dismiss()
                        }.catch {
                            Toaster.show(it.message)
                        }
                    } else {
                        Toaster.show("请选择举报原因")
                    }
                }
            })
        XPopup.Builder(_context)
            .isLightStatusBar(true)
            .asCustom(reportPopup)
            .show()
    }

    override fun shareCallBackCollect() {
        // isFavorite is set by setWebInfo from the status response, so an already-saved article
        // does not send the favorite request again.
        if (commentJSON?.isFavorite == true) {
            Toaster.show("已收藏")
            return
        }
        webHandlerUtil?.onBtnClick(_context, this.commentJSON, newsId, 3)
    }

    override fun shareCallBackRefresh() {
        binding.affarisWeb.reload()
    }

    /**
     * The central bridge dispatcher. It stores the callback under the type before anything else,
     * so later events can answer it. It clears wxLaunchMiniType on every call; types 38 and 45 set
     * it again when they open a mini program. Calls that do not return early are also passed to
     * webCallBackUtil.otherUtil.
     */
    override fun webCallBack(type: Int, info: String?, function: CallBackFunction) {
        Log.e("WebViewActivity", "webCallBack: $type")

        functionsMap[type] = function
        AlberiaApplication.wxLaunchMiniType = ""
        when (type) {
            2 -> {
                // 加载错误页面隐藏 底部bar;
                webHandlerUtil?.layoutHide(bottomBinding.layoutBottomLayout,bottomBinding.webviewCollectBtn,bottomBinding.webviewShareBtn,View.GONE,View.GONE,View.GONE)
            }
            // When binding is required and missing, this opens the bind screen and returns.
            // otherUtil is then skipped, and entry 10 stays in functionsMap without an answer.
            10 -> {
                if (Login.isLogin(_context, false)) {
                    if (webCallBackUtil?.isNeedBind == true) {
                        if (!Login.isBindWechat(_context)) {
                            BindWXActivity.start(_context)
                            return
                        }
                    }
                    val backLoginInfo = Login.getLoginInfo(_context)
                    backLoginInfo.status = "1"
                    val userJson = Gson().toJson(backLoginInfo)
                    function.onCallBack(userJson)
                } else {
                    // Guests get a hand-built JSON with only the device mark and status "0".
                    val deviceId = DeviceInfoUtil.getDeviceMark(_context)
                    val userJson =
                        "{\"deviceId\": \"$deviceId\",\"status\": \"0\" }"
                    function.onCallBack(userJson)
                }
            }

            29 -> {
                // status 6 tells onRequestPermissionsResult that a result with requestCode 1
                // belongs to this location request. Location starts here only when the check
                // returns false. Otherwise entry 29 waits for that permission result.
                AlberiaApplication.status = 6
                val chectPermission = PermissionUtil.isChectPermission(_context, 6)
                val obj = parseJsonOrEmpty(info)
                if (!obj.isNull("type")) {
                    val type = obj.getString("type")
                    typeLocation = type
                }
                if (!chectPermission) {
                    startLocation()
                }
            }

            12 -> {
                // Local login data is cleared before the server call. The page is answered only
                // after the logout request succeeds.
                Login.exited()
                scopeNetLife {
                    Post<String>(Api.url2(ProductionApi.apiLogout)).await()
                    function.onCallBack("{\"status\": \"0\" }")
                }
            }

            31 -> {
                // Without a haoId the page is never answered. For guests the answer is
                // {"status":0} without a request, and errors also give 0.
                val obj = parseJsonOrEmpty(info)
                if (!obj.isNull("haoId")) {
                    val haoId = obj.getString("haoId")
                    if (Login.isLogin(_context, false)) {
                        // 查询订阅状态
                        scopeNetLife {
                            val data = Get<SubscriptionAccountInfoResponse>(Api.url2(ProductionApi.apiZsHaoInfo)) {
                                param("id", haoId)
                            }.await()
                            // getStatusJson reads the haoId field set by type 32, not the local id
                            // queried here, when it posts its bus event.
                            function.onCallBack(getStatusJson(if (data.alreadySubscription == 1) 1 else 0))
                        }.catch {
                            function.onCallBack(getStatusJson(0))
                        }
                    } else {
                        function.onCallBack(getStatusJson(0))
                    }
                }
            }

            32 -> {
                val obj = parseJsonOrEmpty(info)
                if (!obj.isNull("haoId")) {
                    // Stored in the field so the login observer can finish the subscription when
                    // the user is not logged in yet. Entry 32 then stays pending until login
                    // completes.
                    this.haoId = obj.getString("haoId")
                    if (Login.isLogin(_context)) {
                        // 订阅
                        scopeNetLife {
                            Post<String>(Api.url2(ProductionApi.apiZsHaoSubscribe)) {
                                param("id", haoId)
                            }.await()
                            function.onCallBack(getStatusJson(1))
                            functionsMap.remove(32)
                        }
                    }
                }
            }

            35 -> {
                if (!info.isNullOrEmpty()) {
                    // Kept so the login observer can call toOAuth again after the login screen,
                    // which toOAuth opens without answering.
                    callBackInfo = info
                    toOAuth(info, function)
                }
            }

            33 -> {
                // JSONObject(info) runs inside the coroutine, so null or invalid input ends in the
                // catch block and answers {"status":0}. On success the server body is returned
                // unchanged.
                scopeNetLife {
                    val data = Get<String>(Api.url2(ProductionApi.apiZsHaoSubscribeStatus)) {
                        param("id", JSONObject(info).optString("haoId"))
                    }.await()
                    function.onCallBack(data)
                }.catch {
                    function.onCallBack("{\"status\":0}")
                }
            }

            34 -> {
                val obj = parseJsonOrEmpty(info)
                if (!obj.isNull("index")) {
                    val index = obj.getInt("index")
                    // The tab index is posted before MainActivity is started. CLEAR_TOP with
                    // SINGLE_TOP reuses the existing MainActivity and closes the activities above
                    // it, this one included.
                    AppInfoManager.appInfoViewModel.appBus.postValue(
                        BusType.HOME_TAB_CHECK,
                        index
                    )
                    val intent = Intent(_context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                }
            }

            37 -> {   // 导航
                try {
                    // Uses the same permission status as type 29, but there is no follow-up in
                    // onRequestPermissionsResult. A denied or missing permission therefore just
                    // drops the request. Parse errors are swallowed.
                    AlberiaApplication.status = 6
                    if (!PermissionUtil.isChectPermission(_context, 6)) {
                        NavigationActivity.start(
                            _context,
                            Gson().fromJson(info, NavigationActivity.RequestData::class.java)
                        )
                    }
                } catch (e: Exception) {
                }
            }

            38 -> {   // 打开签名小程序
                val obj = parseJsonOrEmpty(info)
                if (!obj.isNull("type")) {
                    // Marks the mini-program launch so that the return can be recognised. The
                    // token answer comes back on the YUE_TOKEN bus observer. Any type other than
                    // "release" or "test" opens nothing.
                    AlberiaApplication.wxLaunchMiniType = "yue_signature"
                    val miniType = obj.getString("type")
                    if (miniType == "release") {
                        ShareUtil(_context).openShareMin(
                            "YOUR_MINI_PROGRAM_ID_RELEASE",
                            "/pages/authenticate/index/index?responseType=code&from=app&appName=示例应用"
                        )
                    } else if (miniType == "test") {
                        ShareUtil(_context).openShareMin(
                            "YOUR_MINI_PROGRAM_ID_TEST",
                            "/pages/authenticate/index/index?responseType=code&from=app&appName=示例应用"
                        )
                    }
                }
            }

            39 -> {
                // For guests entry 39 stays pending, and the login observer fetches the openid
                // after LOGGED_IN.
                if (Login.isLogin(_context)) {
                    getZsPlusOpenid()
                }
            }

            41 -> {   //分发获取版本号接口
                var versionName = ""
                try {
                    val packageInfo =
                        AlberiaApplication.alberiaApplication.packageManager?.getPackageInfo(
                            AlberiaApplication.alberiaApplication.packageName ?: "", 0
                        )
                    // If the package lookup fails, the version stays "", but the page still gets
                    // the brand, OS release and device mark.
                    versionName = packageInfo?.versionName ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                // 拿到版本号
                val release = Build.VERSION.RELEASE
                val brand = "${Build.BRAND} - ${Build.MODEL}"  //品牌
                val deviceId = DeviceInfoUtil.getDeviceMark(AlberiaApplication.alberiaApplication)

                val deviceInfo = WebResponseDeviceInfo(
                    version = versionName,
                    brand = brand,
                    systemVersion = release,
                    deviceId = deviceId
                )

                function.onCallBack(Gson().toJson(deviceInfo))
            }

            43 -> {   //原生打开 url
                val obj = parseJsonOrEmpty(info)
                if (!obj.isNull("url")) {
                    val url = obj.getString("url")
                    // Missing or null url keys mean no answer at all. openUrl answers only on
                    // failure.
                    openUrl(url, function)
                }
            }

            44 -> {  //微信支付
                try {
                    // Only launches the payment. The page is answered by the WX_PAY_STATUS
                    // observer, and parse errors leave entry 44 pending.
                    val payReq = Gson().fromJson(info, ShareUtil.WXPayReq::class.java)
                    val shareUtil = ShareUtil(_context)
                    shareUtil.openPay(payReq)
                } catch (e: Exception) {}

            }

            45 -> {   //微信步数
                try {
                    // The step count comes back on the WX_STEP bus observer.
                    AlberiaApplication.wxLaunchMiniType = "wx_step"
                    val shareUtil = ShareUtil(_context)
                    shareUtil.openWxStepMin()
                } catch (e: Exception) {
                }
            }

            46 -> {   //  评论
                // The early return for guests also skips otherUtil for this call.
                if (!Login.isLogin(_context, false)) {
                    val back = WebResponseInfo("未登录", null, "0")
                    function.onCallBack(Gson().toJson(back))
                    return
                }
                try {
                    val request = Gson().fromJson(info, WebRequestCommentInfoInfo::class.java)
                    // The success callback forwards whatever object the comment dialog returns,
                    // serialized. Failure and parse errors both answer with status "0".
                    CommentNet.showCommentDialog(
                        _context,
                        this,
                        request.infoId,
                        request.parentId,
                        { function.onCallBack(Gson().toJson(it)) },
                        { _ -> function.onCallBack(Gson().toJson(WebResponseInfo("评论失败", null, "0"))) }
                    )
                } catch (e: Exception) {
                    val back = WebResponseInfo(e.message, null, "0")
                    function.onCallBack(Gson().toJson(back))
                }

            }

            47 -> { // Z币展示弹窗
                try {
                    // Shows the points popup only; the page gets no answer, and parse errors are
                    // ignored.
                    val request = Gson().fromJson(info, WebGetinfo.PointToastRequest::class.java)
                    SpeciesDialogUtil.show(context, request.point, request.msg)
                } catch (e: Exception){

                }
            }

            49 -> {   // 设备信息提交
                if (!info.isNullOrBlank()) {
                    try {
                        // The device mark is inserted into the page's JSON under "deviceId" before
                        // posting. An empty mark only shows a toast and the request still goes
                        // out.
                        val deviceId = DeviceInfoUtil.getDeviceMark(AlberiaApplication.alberiaApplication)
                        if (deviceId.isNullOrEmpty()) {
                            Toaster.show("deviceId 为空")
                        }
                        scopeNetLife {
                            val data = Post<String>(Api.url_fast(ProductionApi.apiDeviceInfo)) {
                                json(JSONObject(info).put("deviceId", deviceId))
                            }.await()
                            function.onCallBack(data)
                        }.catch {
                            Toaster.show(it.message)
                        }
                    } catch (e: Exception) {}
                }
            }

            50 -> {
                // 音频播放
                val gson = Gson()
                // The current newsId replaces the page's infoId. Only "play" attaches the current
                // URL and reports playback data back. The other actions answer nothing, and
                // unknown actions are ignored.
                val track = gson.fromJson(info, AudioPlaybackService.AudioTrack::class.java)
                if (newsId.isNotEmpty()) track.infoId = newsId
                when (track.action) {
                    "play" -> {
                        track.webUrl = binding.affarisWeb.url
                        AudioPlayerControl.play(
                            activity,
                            gson.toJson(track)
                        ) { _, data ->
                            function.onCallBack(gson.toJson(data))
                        }
                    }

                    "resume" -> AudioPlayerControl.resume()
                    "pause" -> AudioPlayerControl.pause()
                    "close" -> AudioPlayerControl.close()
                }

            }

            51 -> {
                // Returns the audio controller's current info string unchanged.
                function.onCallBack(AudioPlayerControl.getAudioInfo())
            }

            52 -> {
                val audioTrack = Gson().fromJson(info, AudioPlaybackService.AudioTrack::class.java)
                val isShow = audioTrack.isShow
                // Only isShow 1 shows the player; any other value hides it.
                if (isShow == 1) {
                    AudioPlayerControl.show(activity)
                } else {
                    AudioPlayerControl.hide()
                }
            }

            53 -> {
                // 微信跳转授信
                try {
                    val shareUtil = ShareUtil(context)
                    // Launches the flow with the raw info. The result arrives later through the
                    // WEB_OPEN_WX_BUSINESS observer.
                    shareUtil.openWxBusiness(info)
                } catch (e: Exception) {

                }
            }
        }

        // Every call that does not return early reaches here, including types already handled
        // above, with a null info passed as "".
        webCallBackUtil?.otherUtil(_context, type, info ?: "", function, userJSON, binding.affarisWeb)
        // After otherUtil has processed types 2 and 19, the share title, description, link and
        // image are copied from it. This is how a page's share settings replace the argument
        // values.
        if (type == 2 || type == 19) {
            title = webCallBackUtil?.shareTitle as String
            desc = webCallBackUtil?.shareDesc as String
            webUrl = webCallBackUtil?.shareLink as String
            picUrl = webCallBackUtil?.shareImg as String
        }
    }

    /**
     * Opens the URL with any browsable handler. The page is answered only on failure: an empty url
     * or no matching activity gives "参数错误". A successful launch sends nothing back.
     */
    private fun openUrl(url: String, function: CallBackFunction) {
        if (url.isNotEmpty()) {
            val schemeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            schemeIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            try {
                startActivity(schemeIntent)
            } catch (e: ActivityNotFoundException) {
                function.onCallBack(Gson().toJson(WebResponseInfo("参数错误", "0")))
            }
        } else {
            val back = WebResponseInfo("参数错误", "0")
            function.onCallBack(Gson().toJson(back))
        }
    }

    /**
     * Answers pending entry 39 with the open_id value from the response map and status 1. It is
     * used both for immediate calls and after login.
     */
    internal fun getZsPlusOpenid(){
        scopeNetLife {
            val url = Api.url2(ProductionApi.apiUserOpenid)
            val msg = Get<HashMap<String, String>>(url).await()
            val data = msg["open_id"]
            functionsMap[39]?.onCallBack(Gson().toJson(WebResponseOpenid(data,1,"success")))
            functionsMap.remove(39)
        }
    }

    /**
     * Passes page and count to the drama SDK, defaulting missing values to 0, and answers with the
     * serialized list or error. Empty input only shows a toast and still attempts parsing, and
     * thrown exceptions are swallowed.
     */
    fun getDramaHistory(info: String?, function: CallBackFunction?){
        if(info.isNullOrEmpty()){
            Toaster.show("getDramaHistory info 为空")
        }
        try {
            val djItemInfo = Gson().fromJson(info, DJItemInfo::class.java)
            if (djItemInfo == null) {
                Toaster.show("getDramaHistory info 2 DJItemInfo 为空")
            }
            DJXSdk.service().getDramaHistory(djItemInfo.page ?:  0,  djItemInfo.count ?:  0 ,
                object : IDJXService.IDJXCallback<List<DJXDrama>> {
                    override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                        function?.onCallBack(Gson().toJson(data))
                    }

                    override fun onError(error: DJXError) {
                        function?.onCallBack(Gson().toJson(error))
                    }
                })
        } catch (e: Exception) {

        }
    }

    var typeLocation = ""
    /**
     * The last non-empty type-35 payload, replayed by the login observer.
     */
    private var callBackInfo: String = ""
    /**
     * Fetches the gateway's authorization info for the request. A silent-authorization result gets
     * a code directly. Otherwise a consent popup is shown, and the user may have to log in or bind
     * WeChat first. Every exit either answers and removes entry 35, or leaves it for the login or
     * bind observers.
     */
    private fun toOAuth(info:String,function : CallBackFunction?){
        // 调用 回调方法;
        if (function == null) {
            return
        }
        try {
            val  webRequest  = Gson().fromJson(info, WebGatewayOpenAuthInfo::class.java)
            scopeNetLife{
                // 获取信息, 弹出popu
                val url = Api.url_fast(ProductionApi.gatewayOAuthInfo)
                val result = Get<OAuthInfoResponse>(url) {
                    // 请求参数取自网页传入的授权信息
                    val params = JSONObject(Gson().toJson(webRequest))
                    // The parsed request goes back to JSON so that each top-level key becomes a
                    // string query parameter. Fields that Gson leaves out because they are null
                    // are not sent.
                    params.keys().forEach { key -> param(key, params.optString(key)) }
                }.await()
                if (result.silent_authorization){
                    authorization(webRequest,function)
                }else{
                    XPopup.Builder(_context)
                        .asCustom(WebOAuthPopup(_context,result).setButtonListener { isConfirm, _ ->
                            if (isConfirm){
                                // 同意获取code后返回
                                if (!Login.isLogin(_context, false)){
                                    // Leaves entry 35 pending. After login the loginState observer
                                    // calls toOAuth again with callBackInfo.
                                    LoginActivity.start(_context)
                                    return@setButtonListener
                                }
                                if (webCallBackUtil?.isNeedBind == true) {
                                    if (Login.isBindWechat(_context)) {
                                        authorization(webRequest,function)
                                    } else {
                                        BindWXActivity.start(_context)
                                    }
                                } else {
                                    authorization(webRequest,function)
                                }

                            }else{
                                //拒绝授权
                                oauthFun(function,WebResponseOAuthInfo("拒绝授权"))
                            }
                        }).show()
                }
            }.catch { e ->
                //失败方法
                oauthFun(function,WebResponseOAuthInfo(e.message),e)
            }.finally {
            }
        } catch (e:Exception){
            // Reached when parsing fails before the coroutine starts. With no error object,
            // oauthFun answers with the message directly.
            oauthFun(function,WebResponseOAuthInfo(e.message))
        }
    }

    /**
     * Posts the original request as JSON and answers with status "1" and the returned code
     * converted to a string.
     */
    internal fun authorization(webGatewayOpenAuthInfo:WebGatewayOpenAuthInfo,function: CallBackFunction){
        scopeNetLife{
            // 提交获取code, 并返回;
            val url = Api.url_fast(ProductionApi.gatewayOAuthCode)
            val data = Post<OAuthCodeResponse>(url) {
                json(Gson().toJson(webGatewayOpenAuthInfo))
            }.await()
            val codeStr = data.code.toString()
            oauthFun(function,WebResponseOAuthInfo("success", "1", codeStr))
        }.catch { e ->
            //失败方法
            oauthFun(function,WebResponseOAuthInfo(e.message),e)
        }.finally {
        }
    }

    /**
     * Answers and removes entry 35 in every case except an HTTP 401. That case opens login and
     * leaves the entry for the login observer. A 200 error passes the given info through, and
     * other failures answer "网络错误".
     */
    internal fun oauthFun( function: CallBackFunction?,info:WebResponseOAuthInfo,error : Throwable? = null) {
        // 调用 回调方法;
        if (function == null) {
            return
        }
        if (error == null) {
            function.onCallBack(Gson().toJson(info))
            functionsMap.remove(35)
            return
        }
        if (error is HttpResponseException) {
            when (error.response.code) {
                401 -> {
                    //token 失效
                    LoginActivity.start(_context)
                }

                200 -> {
                    function.onCallBack(Gson().toJson(info))
                    functionsMap.remove(35)
                }

                else -> {
                    function.onCallBack(Gson().toJson(WebResponseOAuthInfo("网络错误")))
                    functionsMap.remove(35)
                }
            }
        } else {
            function.onCallBack(Gson().toJson(WebResponseOAuthInfo("网络错误")))
            functionsMap.remove(35)
        }
    }

    /**
     * Builds {"status":N}; for example, 1 gives {"status":1}. Only status 1 also posts a
     * subscription event, carrying the haoId field.
     */
    fun getStatusJson(status:Int):String{
        if(status == 1){
            AppInfoManager.appInfoViewModel.appBus.postValue(
                BusType.ZS_HAO_SUBSCRIBE,
                SubscriptionAccountInfoResponse().apply {
                    id = haoId
                    alreadySubscription = 1
                }
            )
        }
        return """{"status":$status}"""
    }
    /**
     * Answers the pending type-13 request with the stored login info marked status "1". When
     * binding is required and missing, it opens the bind screen and leaves the entry for the
     * bindWXState observer.
     */
    internal fun onCallBack() {
        if (webCallBackUtil?.isNeedBind == true) {
            if (!Login.isBindWechat(_context)) {
                BindWXActivity.start(_context)
                return
            }
        }
        val userInfo = Login.getLoginInfo(_context)
        userInfo.status = "1"

        val gson = Gson()
        val userJson = gson.toJson(userInfo)
        functionsMap[13]?.onCallBack(userJson)
        functionsMap.remove(13)
    }

    /**
     * Routes header, bottom-bar and retry clicks. The style-2 header buttons share the handlers of
     * the normal header.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.header_back_btn, R.id.style2Back -> webHandlerUtil?.onBack(
                _context,
                binding.affarisWeb,
                type
            )

            R.id.header_cloase_btn -> webHandlerUtil?.isFinish(_context, type)
            R.id.header_share_btn, R.id.style2More -> {
                // 设置分享支持字号的网页地址
                shareUtil?.setWebFontSupportUrl(getCurrentWebUrl())
                var content = getShareUrl()
                var shareDesc = desc
                val index = content.indexOf("paper-news/view/")
                if (this.type == "-999" && index != -1) {
                    //纸质版
                    val url = content.substring(index + 15)
                    content = "http://paper.news.example/#paper$url"
                    if (shareDesc == "") {
                        shareDesc = content
                    }
                } else if (newsId == "") {
                    // Pages without an article use share type 2 and articles use 1. The paper
                    // rewrite sets neither.
                    shareUtil?.setShareType(2)
                } else {
                    shareUtil?.setShareType(1)
                }
                // The pictorial page shares shareUrl only while the first tab is selected and
                // shareUrl is set. All other cases share the computed content with the article
                // card info.
                if (type == "888888" && skipTypeBtn == 1 && shareUrl != "") {
                    webHandlerUtil?.headerShare(
                        shareUtil,
                        getShareTitle(),
                        shareDesc,
                        picUrl,
                        posterImage,
                        shareUrl,
                        newsId
                    )
                } else {
                    //资讯分享的处理
                    shareUtil?.setShareCardInfo(shareCardDate)
                    webHandlerUtil?.headerShare(
                        shareUtil,
                        getShareTitle(),
                        shareDesc,
                        picUrl,
                        posterImage,
                        content,
                        newsId
                    )
                }
            }

            R.id.pictorial_left -> {
                // Ignores taps on the tab already selected, then switches to the mobile URL.
                if (skipTypeBtn == 1) {
                    return
                }
                setPictorialStyle(
                    View.VISIBLE,
                    View.GONE,
                    Color.parseColor("#000000"),
                    Color.parseColor("#848484"),
                    1,
                    mobileUrl
                )
            }

            R.id.pictorial_right -> {
                // Ignores taps on the tab already selected, then switches to the news URL.
                if (skipTypeBtn == 2) {
                    return
                }
                setPictorialStyle(
                    View.GONE,
                    View.VISIBLE,
                    Color.parseColor("#848484"),
                    Color.parseColor("#000000"),
                    2,
                    newsUrl
                )
            }

            R.id.header_comment_btn, R.id.commentBody -> {
                // The comment list reads the share data from these Constant fields, so they must
                // be set before start.
                Constant.title1 = getShareTitle()
                Constant.desc1 = desc
                Constant.picLine1 = picUrl
                Constant.line1 = webUrl
                CommentList2Activity.start(_context, newsId)
            }

            R.id.webview_like_btn, R.id.header_right_btn_1 -> {
                //数据埋点
                DataBuriedUtil.Um_Event_ContentLike(context, newsId, "文章")
                // 调用 点赞;
              NewsNet.like(context as AppCompatActivity, newsId, { res ->
                  val num = bottomBinding.textLikeCount.text.toString().toIntOrNull() ?: 0
                  bottomBinding.textLikeCount.text = (num + 1).toString()
                  bottomBinding.textLikeCount.visibility = View.VISIBLE
                  bottomBinding.webviewLikeBtn.setImageResource(R.mipmap.icon_web_give_up_select)
              })

                // The like request above runs even without a newsId. Only the analytics record is
                // skipped.
                if (newsId.isNotEmpty()) {
                    ZMYDataCollection.likeArticle(newsId, Login.getUserOpenId(_context))
                }
            }

            R.id.webview_collect_btn -> webHandlerUtil?.onBtnClick(
                _context,
                this.commentJSON,
                newsId,
                3
            )

            R.id.webview_share_btn -> {
                // The bottom share button always uses share type 4 and the plain share URL, with
                // no paper or pictorial handling.
                shareUtil?.setShareType(4)
                // 设置分享支持字号的网页地址
                shareUtil?.setWebFontSupportUrl(getCurrentWebUrl())
                webHandlerUtil?.headerShare(
                    shareUtil,
                    getShareTitle(),
                    desc,
                    picUrl,
                    posterImage,
                    getShareUrl(),
                    newsId
                )
            }

            R.id.webview_edittext -> {
                //评论
                CommentNet.showCommentDialog(_context, this, newsId, "0", { })
            }

            R.id.failed_bg_btn -> {
                //重新加载
                webHandlerUtil?.faileWebUrl(
                    binding.progressBar,
                    failedBinding.failedBgBtn,
                    binding.loadViewstub,
                    binding.affarisWeb,
                    binding.relativeLayout
                )
            }
        }
    }

    /**
     * Switches the pictorial tab. It updates webUrl, which getShareUrl prefers, and the tab
     * styling. When the WebView has history it goes back instead of loading url, so the page shown
     * comes from history.
     */
    private fun setPictorialStyle(
        visity1: Int,
        visity2: Int,
        color1: Int,
        color2: Int,
        type: Int,
        url: String
    ) {
        skipTypeBtn = type
        webUrl = url
        headerBinding.pictorialLine1.visibility = visity1
        headerBinding.pictorialLine2.visibility = visity2
        headerBinding.pictorialLeft.setTextColor(color1)
        headerBinding.pictorialRight.setTextColor(color2)

        if (webHandlerUtil?.canGoBack(binding.affarisWeb) as Boolean) {
            webHandlerUtil?.goBack(binding.affarisWeb)
        } else {
            binding.affarisWeb.loadUrl(webUrl)
        }
    }

    private fun openShareUtil() {
        // The share card data is copied now. Clicking share sets it again in case the status
        // response has arrived since.
        shareUtil = ShareUtil(_context)
        shareUtil?.setShareCardInfo(shareCardDate)
        shareUtil?.setShareCallBackListener(this)
        shareUtil?.setShowWebFontSizeSetting(true)
    }

    /**
     * Wires the bridge handlers and click listeners, then reads the fragment arguments into the
     * page fields. It runs once per loadWeb call. The ViewStub inflated below can be inflated only
     * once.
     */
    private fun init() {
        //设置网页回调
        binding.affarisWeb.setWebViewHandler(this)
        binding.affarisWeb.setDefaultHandler(DefaultHandler())
        binding.activityRoot.setWebView(binding.affarisWeb)
        //等待和网络错误View
        binding.loadViewstub.inflate()
        headerBinding.headLayout.visibility = View.VISIBLE
        binding.headLayoutStyle2.visibility = View.GONE
        val layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.topMargin =
            BarUtils.getStatusBarHeight() + R.dimen.dp_5.get // 状态栏高度 + 5dp 防止遮挡
        binding.headLayoutStyle2.layoutParams = layoutParams
        // 评论输入框不获取焦点
        bottomBinding.webviewEdittext.isFocusable = false
        httpsUtil.setHttpsUtilHandler(this)
        // 监听函数

        headerBinding.headerBackBtn.setOnClickListener(this)
        binding.style2Back.setOnClickListener(this)
        headerBinding.headerShareBtn.setOnClickListener(this)
        binding.style2More.setOnClickListener(this)
        headerBinding.headerCommentBtn.setOnClickListener(this)
        headerBinding.headerCloaseBtn.setOnClickListener(this)
        failedBinding.failedBgBtn.setOnClickListener(this)
        bottomBinding.commentBody.setOnClickListener(this)
        bottomBinding.webviewLikeBtn.setOnClickListener(this)
        bottomBinding.webviewCollectBtn.setOnClickListener(this)
        bottomBinding.webviewShareBtn.setOnClickListener(this)

        // Defaults to "20" when the argument is missing.
        post_cart =
            arguments?.getString("post_cart") ?: "20"
        type = arguments?.getString("type") ?: ""
        title = arguments?.getString("title") ?: "" // 标题
        webUrl = arguments?.getString("webUrl") ?: ""
        val argDesc = arguments?.getString("desc")
        if (!argDesc.isNullOrEmpty()) {
            desc = argDesc
        }
        likes = arguments?.getString("likes") ?: "" // 点赞显示
        channel = arguments?.getString("channel") ?: "" // 频道

        // newsId is read again and cleared when it contains "-". From here on such pages count as
        // having no article, although onCreateView may already have requested their status.
        newsId = arguments?.getString("newsId") ?: ""
        headerBinding.headerShareBtn.setBackgroundResource(R.mipmap.icon_web_more)
        // 判断新闻Id是否有横线
        if (newsId.indexOf("-") != -1) {
            newsId = ""
        }
        if (newsId.isNotEmpty()) {
            //数据埋点的处理
            ZMYDataCollection.openArticle(newsId, Login.getUserOpenId(_context))
        }
        // Makes the window translucent before the page and any video surface render.
        activity?.window?.setFormat(PixelFormat.TRANSLUCENT)
        commentJSON = CommentJSON(_context, httpsUtil, mShareAPI)
        webHandlerUtil?.initInfo(binding.progressBar, bottomBinding.webviewCollectBtn, type)

        // Only the 888888 type with a mobileUrl argument gets the two tabs. webUrl is switched to
        // the mobile URL so that loading and sharing start on the first tab.
        if (type == "888888") {
            val mobileUrl = arguments?.getString("mobileUrl")
            // 处理画报图集类型特殊逻辑;
            if (mobileUrl != null) {
                headerBinding.pictorialLeft.setOnClickListener(this)
                headerBinding.pictorialRight.setOnClickListener(this)

                newsUrl = arguments?.getString("webUrl") ?: newsUrl
                picUrl = arguments?.getString("picUrl") ?: picUrl
                this.mobileUrl = arguments?.getString("mobileUrl") ?: this.mobileUrl
                shareUrl = arguments?.getString("shareUrl") ?: shareUrl
                headerBinding.pictorialLinear.visibility = View.VISIBLE
                headerBinding.pictorialLine2.visibility = View.GONE
                webUrl = this.mobileUrl
            }
        }
    }

    /**
     * Routes HttpsUtil results to CommentJSON by request type. A like result (15) also refreshes
     * the article status so the counters match the server.
     */
    override fun onData(s: String, status: Int, type: Int) {
        when (type) {
            12 -> commentJSON?.onShareResult(s, status)
            13 -> commentJSON?.onPostCommentResult(s, status)
            14 -> commentJSON?.onFavoriteResult(s, bottomBinding.webviewCollectBtn, 1, status)
            15 -> {
                commentJSON?.textLikeCount = bottomBinding.textLikeCount
                commentJSON?.onLikeResult(
                    s, bottomBinding.webviewLikeBtn, 1, status,
                    newsId
                )
                getNewsStatus()
            }
        }
    }

    /**
     * Refreshes counters after a like; there is no error callback, so a failure leaves the UI as
     * it was.
     */
    private fun getNewsStatus() {
        if (newsId.isNotEmpty()) {
            NewsNet.newsInfoExtend(viewLifecycleOwner, newsId, {
                this.setWebInfo(it)
            })
        }
    }


    /**
     * Only switches like and favorite to their selected state and never back. Counts over 999 show
     * "999+" (for example, 1200), and null or 0 hides the count.
     */
    private fun setWebInfo(data: NewsStatusResponse) {
        if (data.is_like == 1) {
            // 已点赞;
            bottomBinding.webviewLikeBtn.setImageResource(R.mipmap.icon_web_give_up_select)
        }

        if (data.is_favorite == 1) {
            // 收藏
            commentJSON?.isFavorite = true
            bottomBinding.webviewCollectBtn.setImageResource(R.mipmap.icon_web_collect_select)
        }

        if (data.info_like_num == null) {
            data.info_like_num = 0
        }
        if (data.info_like_num!! > 0) {
            bottomBinding.textLikeCount.visibility = View.VISIBLE
            if (data.info_like_num!! > 999) {
                bottomBinding.textLikeCount.text = "999+"
            } else {
                bottomBinding.textLikeCount.text = data.info_like_num.toString()
            }
        } else {
            bottomBinding.textLikeCount.visibility = View.GONE
        }
        // 评论
        if (data.comment_count == null) {
            data.comment_count = 0
        }
        if (data.comment_count!! > 0) {
            bottomBinding.commentText.visibility = View.VISIBLE
            if (data.comment_count!! > 999) {
                bottomBinding.commentText.text = "999+"
            } else {
                bottomBinding.commentText.text = data.comment_count.toString()
            }
        } else {
            bottomBinding.commentText.visibility = View.GONE
        }
    }

    // 监听屏幕变化;
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Landscape hides the status bar and gives the header a fixed height with no top margin.
        // Portrait only shows the status bar again and leaves the header parameters as landscape
        // set them.
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            BarUtils.setStatusBarVisibility(activity as Activity, false)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                R.dimen.layout_rela_height.get
            )
            params.topMargin = 0
            headerBinding.headLayout.setLayoutParams(params)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            BarUtils.setStatusBarVisibility(activity as Activity, true)
        }
    }

    /**
     * Not an override; the host activity must forward key events here. It always consumes
     * back-down: the 888888 page with a mobile URL closes its activity, and other pages go back in
     * the WebView.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {

            // 返回网页上的上一个页面
            if (type == "888888" && mobileUrl != "") {
                activity?.finish()
            } else {
                webHandlerUtil?.onBack(_context, binding.affarisWeb, this.type)
            }
            return true

        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView history goes into the same bundle as the fragment state.
        super.onSaveInstanceState(outState)
        //保存webview状态
        binding.affarisWeb.saveState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only requestCode 1 with the location status (6) is handled. Success starts the one-shot
        // location, and refusal answers type 29 with zero coordinates.
        if (requestCode == 1) {
            val success =
                PermissionUtil.permissionsResult(
                    _context,
                    grantResults,
                    AlberiaApplication.status
                )
            if (AlberiaApplication.status == 6) {
                if (success) {
                    startLocation()
                } else {
                    functionsMap[29]?.onCallBack("{\"long\": \"0\",\"lat\": \"0\" }")
                    functionsMap.remove(29)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Share results are forwarded first, so UMShare gets every activity result.
        UMShareAPI.get(_context).onActivityResult(requestCode, resultCode, intent)

        // A scan result answers pending type 40 when there is one; otherwise it goes to type 7,
        // with the WebView supplied. Only one of the two is answered per result.
        if (requestCode == Constant.captureCode && intent != null) {
            // 扫一扫
            if (functionsMap.containsKey(40)) {
                webHandlerUtil?.scanSucOpen(intent, functionsMap[40])
                functionsMap.remove(40)
            }else{
                webHandlerUtil?.scanSuc(intent, functionsMap[7], binding.affarisWeb)
                functionsMap.remove(7)
            }
        } else {
            when (requestCode) {
                // 登录页
                Constant.loginCode -> {
                    webHandlerUtil?.loginSuc(_context, functionsMap[13])
                    functionsMap.remove(13)
                }

                // Request code 1 gets the same login handling as loginCode.
                1 -> {
                    webHandlerUtil?.loginSuc(_context, functionsMap[13])
                    functionsMap.remove(13)
                }
            }
        }
        // 文件，拍照
        webUpploadFilelUtil.fileResult(requestCode, resultCode, intent)
    }

    override fun onResume() {
        super.onResume()

        // The system can drop the fullscreen flags while the app is paused, so they are applied
        // again to an open custom view.
        fullScreenLayer?.let {
            fullScreen(it)
        }

        // The flag is cleared before the success is reported, so each flagged share answers entry
        // 15 once.
        if (AlberiaApplication.wechatShareType) {
            AlberiaApplication.wechatShareType = false
            webHandlerUtil?.shareSuc(_context, functionsMap[15], this.commentJSON, newsId)
            functionsMap.remove(15)
        }
        // Media in the page may start playing without a user gesture.
        binding.affarisWeb.getSettings().setMediaPlaybackRequiresUserGesture(false)

        binding.affarisWeb.onResume()
        binding.affarisWeb.resumeTimers()
        binding.affarisWeb.setWebChromeClientExtension(object : ProxyWebChromeClientExtension() {
            override fun onPermissionRequest(
                origin: String?, resources: Long, callback: MediaAccessPermissionsCallback?
            ): Boolean {
                // 4 为录音权限
                if (4L == resources) {
                    // Only a grant calls the callback. A denial or any other resource value gets
                    // no invocation, yet the method always returns true.
                    AppPermissionUtil.requestAudioCapturePermission(activity!!) { granted ->
                        if (granted) {
                            callback?.invoke(null, 4L, false)
                        }
                    }
                }
                return true
            }
        })


    }

    override fun onDestroy() {
        // Cleans up in order: the overlay, any window-level custom view, the share API, then the
        // WebView. The WebView is detached from its parent before destroy.
        super.onDestroy()
        if (::binding.isInitialized) {
            binding.webFontScaleOverlay.clear()
        }
        fullScreenLayer?.let { activity?.windowManager?.removeViewImmediate(it) }
        fullScreenLayer = null
        UMShareAPI.get(_context).release()

        (binding.affarisWeb.parent as ViewGroup?)?.removeView(binding.affarisWeb)
        binding.affarisWeb.removeAllViews()
        binding.affarisWeb.destroy()
    }

    /**
     * Hides the status and navigation bars on the given view while keeping a stable layout. Null
     * input is ignored.
     */
    private fun fullScreen(view: View?){
        if(view == null) return
        view.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }
    /**
     * The same zero-coordinate JSON that the permission-denied path writes inline.
     */
    internal fun getEmptyLocationResult() = "{\"long\": \"0\",\"lat\": \"0\" }"

    /**
     * Null or invalid JSON yields an empty object. isNull then treats every key as missing, so the
     * branches that use it do nothing.
     */
    private fun parseJsonOrEmpty(json: String?): JSONObject {
        return try {
            JSONObject(json ?: "")
        } catch (e: Exception) {
            JSONObject()
        }
    }

    /**
     * Repeats the default branch of the loginState observer for callers outside onCreateView.
     */
    internal fun handleDefaultLoginState(loginState: LoginState) {
        if (loginState == LoginState.LOGGED_IN) {
            onCallBack()
        } else if (loginState == LoginState.CLEAN && this._context !is MainActivity) {
            webHandlerUtil?.isFinish(_context, type)
        }
    }

    /**
     * Requests location updates and stops after the first fix. Type 29 is answered with longitude
     * and latitude as strings, and 0 replaces a missing location.
     */
    internal fun startLocation(){
        val api = NavigatorZygote.with(_context).locationApi()
        val locationObserver = object : GeoLocationObserver() {
            override fun onGeoLocationChanged(location: NavGeoLocation?) {
                // 定位一次后停止监听并回传经纬度
                api.removeLocationObserver(this)
                functionsMap[29]?.onCallBack("{\"long\": \"${location?.longitude ?: 0}\",\"lat\": \"${location?.latitude ?: 0}\" }")
                functionsMap.remove(29)
            }
        }
        api.addLocationObserver(locationObserver, 1000)
    }
    companion object {
        /**
         * The allowed font sizes in ascending order. The step and snap functions depend on this
         * order.
         */
        private val WEB_FONT_SIZE_LEVELS = listOf(16, 18, 20, 22)
    }
}
