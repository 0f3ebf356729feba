/*
 * Pieces of the drama activity's signed login: the device-id request parameter, a Pair overload of
 * BaseRequest.param, a login callback and the detail page's unlock listener.
 */
package com.bralevo.activity.ui.csj

import com.bytedance.sdk.demo.djx.utils.DefaultDramaUnlockListener
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.drake.net.request.BaseRequest

/**
 * 短剧签名请求参数：设备号
 */
fun requestSignData(activity: DJActivity): Pair<String, String?> = "device_id" to activity.deviceId

/** 以 (名, 值) 加一个请求参数 */
fun BaseRequest.param(pair: Pair<String, Any?>) = param(pair.first, pair.second)

/**
 * 用签名登录短剧 SDK 的结果，只记日志
 */
class SignLoginCallback : IDJXService.IDJXCallback<Any?> {
    override fun onSuccess(data: Any?, others: DJXOthers?) {
        L.e("LoginResultCallback", "打印授权成功")
    }

    // The DJXError is not read. Both outcomes log at error level under the same tag, and only the
    // text differs.
    override fun onError(error: DJXError) {
        L.e("LoginResultCallback", "打印授权失败")
    }
}

/**
 * 详情组件的解锁：每次广告解锁 ad_unlock_episodes 集
 */
fun DJActivity.dramaDetailConfig2Listener(): IDJXDramaUnlockListener =
    DefaultDramaUnlockListener(this, ad_unlock_episodes, null)
