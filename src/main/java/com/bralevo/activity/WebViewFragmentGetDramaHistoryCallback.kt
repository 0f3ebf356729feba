/*
 * Sends a drama-history lookup result back to a JavaScript bridge callback.
 */
package com.bralevo.activity

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.GsonBuilder

private class WebViewFragmentGetDramaHistoryCallback(
    private val function: CallBackFunction?,
) : IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onSuccess(dataList: List<DJXDrama>?, others: DJXOthers?) {
        // Disabling HTML escaping keeps characters such as < and & literal in the JSON.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // A null or empty list and an error both answer "[]", so the page always receives a JSON
        // array.
        if (dataList.isNullOrEmpty()) {
            // A null callback drops the result silently.
            function?.onCallBack("[]")
        } else {
            function?.onCallBack(gson.toJson(dataList))
        }
    }

    override fun onError(error: DJXError) {
        function?.onCallBack("[]")
    }
}
