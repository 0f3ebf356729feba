/*
 * Serves as a drama-service callback that turns a returned list of dramas into a JSON array string
 * and hands it to the JS bridge callback, sending "[]" when the list is null or empty.
 */
package com.bralevo.activity

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.GsonBuilder

/**
 * 把 [DJXDrama] 列表序列化为 JSON 回传 JS 端.
 */
internal class DramaHistoryCallback(private val callback: CallBackFunction?) :
    IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onSuccess(dataList: List<DJXDrama>?, others: DJXOthers?) {
        // HTML escaping is off, so characters such as < and & reach the JS side unescaped.
        val sendData = GsonBuilder().disableHtmlEscaping().create()
        if (dataList != null && dataList.isNotEmpty()) {
            callback?.onCallBack(sendData.toJson(dataList))
        } else {
            callback?.onCallBack("[]")
        }
    }

    override fun onError(error: DJXError) {
        callback?.onCallBack("[]")
    }
}
