/*
 * Fetches a signature from the dramaSign endpoint on the IO dispatcher and, when it holds a
 * non-empty sign, logs in to DJXSdk with it; a null response only shows a toast.
 */
package com.bralevo.activity

import com.bytedance.sdk.djx.DJXSdk
import com.drake.net.internal.NetDeferred
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.hjq.toast.Toaster
import com.ixroren.http.api.ProductionApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 获取签名后登录 DJXSdk 服务
 */
suspend fun CoroutineScope.webCallBack11(deviceId: String, fragment: WebViewFragment,  infoText: String,function: CallBackFunction) {
    val dramaSign = ProductionApi.dramaSign
    // SupervisorJob in the context detaches this async from the scope's Job, so its failure does
    // not cancel the scope, while await still rethrows it.
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getDjSignInfo(dramaSign, block = WebCallBack11Data1(deviceId))
    }).await()

    if (result == null) {
        Toaster.show("dramaSign data 为空")
    }

    if (result != null) {
        if (result.sign == null || result.sign!!.isEmpty()) return

        if (result.sign != null && result.sign!!.isEmpty()) {
            Toaster.show("data.sign 为空")
        } else if (result.sign == null) {
            Toaster.show("data.sign 为空")
        }

        DJXSdk.service().login(result.sign, webCallBack11Callback(fragment, infoText,function))
    }
}
