/*
 * Requests a drama sign for the device and, if its sign is non-empty, logs into the DJX SDK with
 * it, handing the fragment, info and bridge callback to WebCallBack8Callback.
 */
package com.bralevo.activity

import com.bytedance.sdk.djx.DJXSdk
import com.drake.net.Get
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.hjq.toast.Toaster
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.video.DJSignInfo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.webCallBack8(
    deviceId: String, fragment: WebViewFragment, info: String,
    callBack: CallBackFunction
) {
    val dramaSign = Get<DJSignInfo?>(ProductionApi.dramaSign) { param("device_id", deviceId) }.await()
    // A null response only triggers a toast; the sign check below then skips login.
    if (dramaSign == null) {
        Toaster.show("dramaSign data 为空")
    }
    if (dramaSign?.sign != null && dramaSign.sign?.isNotEmpty() == true) {
        if (dramaSign.sign.isNullOrEmpty()) {
            Toaster.show("data.sign 为空")
        }
        DJXSdk.service().login(
            dramaSign.sign,
            WebCallBack8Listener(fragment, info, callBack)
        )

    }
}
