/*
 * Connects LiveData and event-bus results to the JsBridge callbacks waiting in a shared
 * BridgeCallbackRegistry, or to the constructor's handler lambdas. bindObservers registers every
 * observer against lifecycleOwner, and each observer that answers the web side takes its callback
 * by a fixed code, so one result is delivered at most once per registration. The other entry
 * points route results the caller passes in: permission results for request code 1, activity
 * results for capture and login, and resume, which reads and clears
 * AlberiaApplication.wechatShareType. Login events check which callback code is still registered
 * to choose a branch.
 */
package com.bralevo.activity.util.webUtil

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.bralevo.activity.Constant
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.WebResponseInfo
import com.bralevo.activity.bean.WebResponseOpenid
import com.bralevo.activity.bean.WebResponseToken
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.viewmodel.BusType
import com.bralevo.activity.viewmodel.LoginState

/**
 * 负责集中管理 WebViewActivity 的异步协调逻辑，包括：
 * 1. 绑定全部 LiveData 观察者。
 * 2. 将登录、键值总线、定位权限、扫码反馈和分享回流拆分为显式分支。
 * 3. 按 JsBridge 码位把结果回传给等待中的回调。
 */
class WebBridgeAsyncCoordinator(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val bridgeCallbackRegistry: BridgeCallbackRegistry,
    private val onBindWechatSuccess: () -> Unit,
    private val onBindWechatCancelled: () -> Unit,
    private val onApplyWebFontSize: (Int) -> Unit,
    private val onRequestZsPlusOpenid: () -> Unit,
    private val onContinueGatewayOpenAuth: (CallBackFunction?) -> Unit,
    private val onGatewayOpenAuthCancelled: (CallBackFunction?) -> Unit,
    private val hasPendingBookHaoSubscription: () -> Boolean,
    private val onBookHaoLoginStateChanged: (loginState: LoginState) -> Unit,
    private val onDefaultLoginStateChanged: (loginState: LoginState) -> Unit,
    private val onLocationPermissionGranted: () -> Unit,
    private val emptyLocationResultProvider: () -> String,
    private val onScanContentResult: (data: Intent, function: CallBackFunction?) -> Unit,
    private val onScanResult: (data: Intent, function: CallBackFunction?) -> Unit,
    private val onLoginResult: (function: CallBackFunction?) -> Unit,
    private val onShareResume: (function: CallBackFunction?) -> Unit
) {
    /**
     * 逐条绑定 LiveData 与事件总线观察者，并把结果回传给对应的 JsBridge 回调。
     */
    fun bindObservers() {
        // 微信绑定状态变化后，通知页面刷新对应状态。
        AppInfoManager.appInfoViewModel.bindWXState.observe(lifecycleOwner, Observer {
            // States other than BIND_WX and CLEAN_BIND_WX are ignored.
            if (it == LoginState.BIND_WX) {
                onBindWechatSuccess()
            } else if (it == LoginState.CLEAN_BIND_WX) {
                onBindWechatCancelled()
            }
        })

        // 通过全局事件总线接收 Token，并回传给等待中的 Web 回调。
        AppInfoManager.appInfoViewModel.appBus.observe(
            BusType.YUE_TOKEN,
            lifecycleOwner
        ) { event ->
            val result = event as? String ?: return@observe
            // Reached only for string payloads; take consumes callback 38, so a later token event
            // with no new registration is serialized but sent nowhere.
            val function = bridgeCallbackRegistry.take(38)
            val json = Gson().toJson(WebResponseToken(result))
            function?.onCallBack(json)
        }

        // DIY 页数据通过事件总线回传给等待中的 Web 回调。
        AppInfoManager.appInfoViewModel.appBus.observe(
            BusType.WEB_DATA_DIY,
            lifecycleOwner
        ) { data ->
            val result = data as? String ?: return@observe
            bridgeCallbackRegistry.take(20)?.onCallBack(result)
        }

        // 拉起微信业务后的结果回传给等待中的 Web 回调。
        AppInfoManager.appInfoViewModel.appBus.observe(
            BusType.WEB_OPEN_WX_BUSINESS,
            lifecycleOwner
        ) { openWxBusiness ->
            if (openWxBusiness is String) {
                bridgeCallbackRegistry.take(53)
                    ?.onCallBack(openWxBusiness)
            }
        }

        // 调整字体大小后，直接交给当前页应用，不需要回调到 Web。
        AppInfoManager.appInfoViewModel.appBus.observe(
            BusType.WEB_FONT_SIZE,
            lifecycleOwner
        ) { fontSize ->
            if (fontSize is Int) {
                onApplyWebFontSize(fontSize)
            }
        }

        // 读取到微信步数后，将结果回传给等待中的 Web 调用方。
        AppInfoManager.appInfoViewModel.appBus.observe(
            BusType.WX_STEP,
            lifecycleOwner
        ) { result ->
            if (result is String) {
                bridgeCallbackRegistry.take(45)?.onCallBack(result)
            }
        }

        // 微信支付状态回传给等待中的 Web 回调。
        AppInfoManager.appInfoViewModel.appBus.observe(
            BusType.WX_PAY_STATUS,
            lifecycleOwner
        ) { pay ->
            if (pay is String) {
                // Callback 44 is consumed before the response is built; the pay string goes into
                // the code field of WebResponseInfo.
                val function = bridgeCallbackRegistry.take(44)
                val result = Gson().toJson(
                    WebResponseInfo(
                        "// https://pay.weixin.qq.com/doc/v3/merchant/4013070351\n" +
                            "            // 0 成功\n" +
                            "            // 调用后端接口查单，如果订单已支付则展示支付成功页面\n" +
                            "            // -1 错误\n" +
                            "            // 可能的原因：签名错误、未注册AppID、项目设置AppID不正确、注册的AppID与设置的不匹配、其他异常原因等。\n" +
                            "            // -2 取消支付\n" +
                            "            // 用户取消支付返回App，商户可自行处理展示。\n" +
                            "            // -3 发送失败\n" +
                            "            // -4 授权失败\n" +
                            "            // -5 微信不支持\n" +
                            "            // -6 err ban\n",
                        code = pay
                    )
                )
                function?.onCallBack(result)
            }
        }

        // 统一处理不同入口发起的登录事件，之后再按当前仍在等待的回调分支分发。
        AppInfoManager.appInfoViewModel.loginState.observe(lifecycleOwner, Observer {
            // Branches are checked in priority order: code 39, then code 35, then a pending
            // subscription, then the default; the first match returns, so later branches never see
            // this event.
            if (bridgeCallbackRegistry.contains(39)) {
                if (it == LoginState.LOGGED_IN) {
                    // On login, callback 39 is left registered; only the cancel branch below
                    // consumes it here.
                    onRequestZsPlusOpenid()
                } else if (it == LoginState.CLEAN) {
                    // Cancel replies with an empty value, -1 and a cancel message, and removes
                    // callback 39.
                    bridgeCallbackRegistry.take(39)?.onCallBack(
                        Gson().toJson(
                            WebResponseOpenid(
                                "",
                                -1,
                                "取消登录"
                            )
                        )
                    )
                }
                return@Observer
            }

            if (bridgeCallbackRegistry.contains(35)) {
                // current rather than take, so callback 35 stays registered and the handlers
                // decide what to do with it; other states leave it untouched.
                val function = bridgeCallbackRegistry.current(35)
                if (it == LoginState.LOGGED_IN) {
                    onContinueGatewayOpenAuth(function)
                } else if (it == LoginState.CLEAN) {
                    onGatewayOpenAuthCancelled(function)
                }
                return@Observer
            }

            // Reached only when neither code 39 nor code 35 is registered.
            if (hasPendingBookHaoSubscription()) {
                onBookHaoLoginStateChanged(it)
                return@Observer
            }
            onDefaultLoginStateChanged(it)
        })
    }

    /**
     * 处理请求码为 1 的权限结果；处于定位请求状态时回传定位结果。
     */
    fun handlePermissionResult(requestCode: Int, grantResults: IntArray): Boolean {
        if (requestCode != 1) {
            return false
        }

        // The permission check runs for every request-code-1 result, whatever the status value.
        val result = PermissionUtil.permissionsResult(
            context,
            grantResults,
            AlberiaApplication.status
        )
        // The location branch runs only when the global status is 6; otherwise the result is still
        // reported as handled.
        if (AlberiaApplication.status == 6) {
            if (result) {
                onLocationPermissionGranted()
            } else {
                // Denial answers callback 29 with the provider's empty-result string and consumes
                // it.
                bridgeCallbackRegistry.take(29)?.onCallBack(
                    emptyLocationResultProvider()
                )
            }
        }
        // True means request code 1 was recognized, not that permission was granted.
        return true
    }

    /**
     * 扫码入口回来后会先看是否等待二维码内容，再决定直接回传内容还是通知结果；
     * 登录页返回时回传登录结果。
     */
    fun handleActivityResult(requestCode: Int, data: Intent?) {
        // A capture result with null data skips this branch and reaches the login check below.
        if (requestCode == Constant.captureCode && data != null) {
            // Callback 40 takes precedence; only when it is absent is callback 7 consumed, and the
            // handler receives null if 7 is not registered either.
            if (bridgeCallbackRegistry.contains(40)) {
                onScanContentResult(
                    data,
                    bridgeCallbackRegistry.take(40)
                )
            } else {
                onScanResult(
                    data,
                    bridgeCallbackRegistry.take(7)
                )
            }
            return
        }

        // Callback 13 is consumed on every such result, even when data is null.
        if (requestCode == Constant.loginCode.toInt() || requestCode == 1) {
            onLoginResult(
                bridgeCallbackRegistry.take(13)
            )
        }
    }

    /**
     * 分享标记是一次性的返回提醒，恢复后先清标记，再通知分享回调。
     */
    fun handleResume() {
        // When the flag is false, callback 15 stays registered for a later resume.
        if (!AlberiaApplication.wechatShareType) {
            return
        }
        // Clearing the flag first makes the notification one-shot: the next resume returns early
        // unless the flag is set again.
        AlberiaApplication.wechatShareType = false
        onShareResume(
            bridgeCallbackRegistry.take(15)
        )
    }
}
