/*
 * Asks the server whether the account given by haoId is already subscribed and passes the answer
 * to the page as a status JSON built by the fragment. It runs in the caller's scope and suspends
 * until the GET completes.
 */
package com.bralevo.activity

import com.drake.net.Get
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import kotlinx.coroutines.CoroutineScope

class AlreadySubscriptionCheck(private val function: CallBackFunction, private val fragment: WebViewFragment, private val haoId: String) {

    // Queries whether the account is already subscribed and reports the status to the page
    suspend fun check(scope: CoroutineScope){
            val result = scope.Get<Map<String, String>>(Api.url(ProductionApi.zshSubscriptionAccountAlreadySubscription)) {
                param("subscriptionAccountId", haoId)
            }.await()
            // If the key is absent, no callback is made.
            if (result.containsKey("alreadySubscription")) {
                result["alreadySubscription"].run {
                    // A null value maps to 0, and non-numeric text makes toInt throw.
                    val status = this?.toInt() ?: 0
                    function.onCallBack(fragment.getStatusJson(status))
                }
            }
    }
}
