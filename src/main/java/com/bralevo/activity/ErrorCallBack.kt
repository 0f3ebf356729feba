/*
 * Error handler that sends the throwable's message to the page in a response with code "0". A null
 * throwable gives a null message.
 */
package com.bralevo.activity

import com.drake.net.scope.AndroidScope
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.bralevo.activity.bean.WebResponseInfo

class ErrorCallBack(private val function: CallBackFunction) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable?) {
        val message = throwable?.message
        val rs = WebResponseInfo(message,null,"0")
        val json = Gson().toJson(rs)
        function.onCallBack(json)
    }
}
