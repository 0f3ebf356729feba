/*
 * Checks whether the fragment's account is subscribed and subscribes it when not. It then reports
 * status 1 to the JS callback and drops entry 32 from the fragment's functions map. check must run
 * inside a coroutine on the scope it receives, since both requests are awaited there.
 */
package com.bralevo.activity

import com.drake.net.Get
import com.drake.net.Post
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import kotlinx.coroutines.CoroutineScope

/**
 * 查询订阅状态, 未订阅时发起订阅, 并把结果回传 JS 端.
 */
internal class SubscriptionCheck(
    private val callback: CallBackFunction?,
    private val fragment: WebViewFragment
) {
    suspend fun check(scope: CoroutineScope) {
        val checkDeferred = scope.Get<Map<String, String>>(
            Api.url(ProductionApi.zshSubscriptionAccountAlreadySubscription),
        ) {
            param("subscriptionAccountId", fragment.haoId)
        }
        val resultHashMap = checkDeferred.await()
        // A response without alreadySubscription ends the check with no callback and leaves entry
        // 32 in place; any value other than "1" or "0" does the same.
        if (!resultHashMap.containsKey("alreadySubscription")) {
            return
        }
        when (resultHashMap["alreadySubscription"]) {
            "1" -> {
                callback?.onCallBack(fragment.getStatusJson(1))
                fragment.functionsMap.remove(32)
            }
            "0" -> {
                val subscribeDeferred = scope.Post<Map<String, String>>(
                    Api.url(ProductionApi.zshSubscriptionAccountSubscription),
                ) {
                    param("id", fragment.haoId)
                }
                // The subscribe response body is never read, so any request that completes counts
                // as subscribed.
                subscribeDeferred.await()
                callback?.onCallBack(fragment.getStatusJson(1))
                fragment.functionsMap.remove(32)
            }
            else -> Unit
        }
    }
}
