/*
 * Posts the subscribe request for the activity and reads the reply map to learn the new state. A
 * reply of "subscription" sets button style 1, and "cancelSubscription" sets style 0. Each case
 * posts a record with the activity's haoId and the matching alreadySubscription on the app bus
 * under ZS_HAO_SUBSCRIBE.
 */
package com.bralevo.activity.ui.zs_hao

import com.drake.net.Post
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoResponse
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.viewmodel.BusType
import kotlinx.coroutines.CoroutineScope

/**
 * 新增订阅点击事件处理
 */
suspend fun CoroutineScope.subscribeCoroutine(activity: ZSHaoMainActivity) {
    val url = Api.url(ProductionApi.zshSubscriptionAccountSubscription)
    val deferred = Post<Map<String, String>>(url, block = HaoIdParamBlock(activity))
    val response = deferred.await()
    // A missing key, or any value other than the two handled below, leaves both the button and the
    // bus untouched.
    if (response.containsKey("subscription")) {
        val subscription = response["subscription"]
        val data = SubscriptionAccountInfoResponse()
        data.id = activity.haoId
        when (subscription) {
            "subscription" -> {
                activity.setSubBtnStyle(1)
                data.alreadySubscription = 1
                AppInfoManager.appInfoViewModel.appBus.postValue(BusType.ZS_HAO_SUBSCRIBE, data)
            }
            "cancelSubscription" -> {
                activity.setSubBtnStyle(0)
                data.alreadySubscription = 0
                AppInfoManager.appInfoViewModel.appBus.postValue(BusType.ZS_HAO_SUBSCRIBE, data)
            }
        }
    }
}
