/*
 * Reports a failed request scope to the page by sending the throwable's message, wrapped in
 * WebResponseInfo as JSON, through the bridge callback.
 */
package com.bralevo.activity

import com.drake.net.scope.AndroidScope
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.bralevo.activity.bean.WebResponseInfo

internal class WebCallBack5(private val function: CallBackFunction) {
    operator fun invoke(scope: AndroidScope, throwable: Throwable) {
        val gson = Gson()
        function.onCallBack(gson.toJson(WebResponseInfo(throwable.message)))
    }
}
