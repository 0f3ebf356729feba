/*
 * Sends a subscription POST for the fragment's haoId within the caller's scope, then reports
 * status 1 to the page.
 */
package com.bralevo.activity

import com.drake.net.Post
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import kotlinx.coroutines.CoroutineScope

class SubscribeAction(
    private val function: CallBackFunction,
    private val fragment: WebViewFragment
) {
    // Subscribes to the account and reports the subscribed status to the page
    suspend fun subscribe(scope: CoroutineScope){
            scope.Post<Map<String, String>>(Api.url(ProductionApi.zshSubscriptionAccountSubscription)) {
                param("id", fragment.haoId)
            }.await()
                // This runs only after await returns. The response body is not read, and a thrown
                // error skips this report.
                function.onCallBack(fragment.getStatusJson(1))
    }
}
