/*
 * Sends a numeric code and message to the callback as WebResponseInfo JSON, with the code as text
 * and an empty middle field.
 */
package com.bralevo.activity

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.bralevo.activity.bean.WebResponseInfo

internal class WebCallBack7(private val function: CallBackFunction, private val gson: Gson) {
    operator fun invoke(code: Int, msg: String?) {
        function.onCallBack(gson.toJson(WebResponseInfo(msg, "", code.toString())))
    }
}
