/*
 * Serves two JS bridge calls from a web page: asking whether the user is subscribed to an account
 * id, and subscribing to it. Status queries always answer with {"status":n} and release the
 * callback stored under 31. Subscribe requests keep the id in haoId and use the callback stored
 * under 32. When the user is not logged in, handleBookHaoLoginState later resumes or fails the
 * pending request. Every ending path sends a status reply, removes the 32 callback and resets
 * haoId.
 */
package com.bralevo.activity.util.webUtil

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoResponse
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.Login
import com.bralevo.activity.viewmodel.BusType
import com.bralevo.activity.viewmodel.LoginState
import org.json.JSONObject

/**
 * H5 号订阅相关 JS 能力。
 *
 * 负责给 H5 提供“号订阅状态”和“号订阅”能力：
 * 1) 查询当前用户是否已订阅某个号；
 * 2) 触发号订阅动作（已登录直接请求）。
 *
 * 说明：
 * - JS 桥回调统一通过 [BridgeCallbackRegistry] 获取并清理。
 * - 未登录场景下，订阅请求会在登录成功后自动续跑。
 */
class WebHaoSubscriptionDelegate(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val bridgeCallbackRegistry: BridgeCallbackRegistry,
) {
    /** 当前待处理的号 ID（用于登录后继续订阅流程）。 */
    var haoId: String = ""

    /** 按号 ID 查询订阅状态。 */
    fun handleGetHaoStatus(info: String?, function: CallBackFunction) {
        val currentHaoId = parseHaoId(info)
        // An empty or missing haoId drops the callback without ever replying to the page.
        if (currentHaoId.isEmpty()) {
            bridgeCallbackRegistry.remove(31, function)
            return
        }
        // Not logged in counts as not subscribed, so no request is sent.
        if (!Login.isLogin(context, false)) {
            function.onCallBack(createStatusJson(0))
            bridgeCallbackRegistry.remove(31, function)
            return
        }
        lifecycleOwner.scopeNetLife {
            val response = Get<Map<String, String>>(Api.url(ProductionApi.zshSubscriptionAccountAlreadySubscription)) {
                param("subscriptionAccountId", currentHaoId)
            }.await()
            // A missing or non-numeric field becomes 0, while "1" yields {"status":1}.
            val alreadySubscription = response["alreadySubscription"]?.toIntOrNull() ?: 0
            function.onCallBack(createStatusJson(alreadySubscription))
            bridgeCallbackRegistry.remove(31, function)
        }.catch {
            // Failure still releases slot 31, so no path leaves this callback registered.
            function.onCallBack(createStatusJson(0))
            bridgeCallbackRegistry.remove(31, function)
        }
    }

    /** 保存待订阅号并尝试发起订阅。 */
    fun handleBookHao(info: String?, function: CallBackFunction) {
        val currentHaoId = parseHaoId(info)
        if (currentHaoId.isEmpty()) {
            bridgeCallbackRegistry.remove(32, function)
            return
        }
        // Stored before the login check so a later login event can still find the id.
        haoId = currentHaoId
        // When not logged in, nothing replies here and the reply waits for
        // handleBookHaoLoginState.
        if (Login.isLogin(context)) {
            requestSubscribe(function)
        }
    }

    /** 是否存在“待登录成功后继续订阅号”的挂起回调。 */
    fun hasPendingBookHaoSubscription(): Boolean {
        // Both are required: an id alone without a registered 32 callback is not treated as
        // pending.
        return haoId.isNotEmpty() && bridgeCallbackRegistry.contains(32)
    }

    /**
     * 登录状态变化后消费“预订阅号”回调：
     * - 登录成功：继续发起订阅；
     * - 清理态：直接回调失败结果并结束本次流程。
     */
    fun handleBookHaoLoginState(state: LoginState) {
        if (!hasPendingBookHaoSubscription()) {
            return
        }
        val function = bridgeCallbackRegistry.current(32)
        when (state) {
            LoginState.LOGGED_IN -> {
                lifecycleOwner.scopeNetLife {
                    val response = Get<Map<String, String>>(Api.url(ProductionApi.zshSubscriptionAccountAlreadySubscription)) {
                        param("subscriptionAccountId", haoId)
                    }.await()
                    // Raw strings are compared here. "1" reports success without posting a new
                    // subscription, and any other value, including a missing field, fails.
                    when (response["alreadySubscription"]) {
                        "1" -> callbackSubscribed(function)
                        "0" -> requestSubscribe(function)
                        else -> callbackSubscribeFailed(function)
                    }
                }.catch {
                    callbackSubscribeFailed(function)
                }
            }
            // Any other login state leaves the request pending for a later event.
            LoginState.CLEAN -> callbackSubscribeFailed(function)
            else -> Unit
        }
    }

    /** 清空当前待处理号上下文。 */
    fun clear() {
        // Only the id is reset, and the callback under 32 stays registered.
        haoId = ""
    }

    /** 向服务端发起号订阅请求。 */
    private fun requestSubscribe(function: CallBackFunction?) {
        lifecycleOwner.scopeNetLife {
            Post<Map<String, String>>(Api.url(ProductionApi.zshSubscriptionAccountSubscription)) {
                // haoId is read when the request runs, so it must still hold the id at that point.
                param("id", haoId)
            }.await()
            // The response body is ignored, so success only means await did not throw.
            callbackSubscribed(function)
        }.catch {
            callbackSubscribeFailed(function)
        }
    }

    /** 订阅成功后的回调分发与状态上报。 */
    private fun callbackSubscribed(function: CallBackFunction?) {
        // Runs before haoId is cleared because the bus event takes its id from haoId.
        notifySubscribed()
        function?.onCallBack(createStatusJson(1))
        bridgeCallbackRegistry.remove(32, function)
        haoId = ""
    }

    /** 订阅失败后的回调分发与状态重置。 */
    private fun callbackSubscribeFailed(function: CallBackFunction?) {
        function?.onCallBack(createStatusJson(0))
        bridgeCallbackRegistry.remove(32, function)
        haoId = ""
    }

    /** 通过 appBus 通知号订阅状态更新。 */
    private fun notifySubscribed() {
        // Sends a response object marked alreadySubscription = 1 so observers of ZS_HAO_SUBSCRIBE
        // see the new state.
        AppInfoManager.appInfoViewModel.appBus.postValue(BusType.ZS_HAO_SUBSCRIBE, SubscriptionAccountInfoResponse().apply { id = haoId; alreadySubscription = 1 })
    }

    /** 统一组装号订阅状态 JSON。 */
    fun createStatusJson(status: Int): String = """{"status":$status}"""

    /** 从桥接参数中提取 haoId。 */
    private fun parseHaoId(info: String?): String {
        if (info.isNullOrEmpty()) return ""
        // A missing key gives "". Text that is not a JSON object makes the JSONObject constructor
        // throw.
        return JSONObject(info).optString("haoId")
    }
}
