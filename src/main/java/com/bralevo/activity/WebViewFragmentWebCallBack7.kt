/*
 * Builds an error handler that sends the thrown exception's message, which may be null, back
 * through the bridge callback as WebResponseInfo JSON.
 */
package com.bralevo.activity

import com.drake.net.scope.AndroidScope
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.bralevo.activity.bean.WebResponseInfo

//异常回调
private fun webCallBack7(function: CallBackFunction): AndroidScope.(Throwable) -> Unit
{
    return {
        it.message.let { info ->
            function.onCallBack(Gson().toJson(WebResponseInfo(info)))
        }
    }
}
