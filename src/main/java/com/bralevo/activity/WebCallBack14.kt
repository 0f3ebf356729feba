/*
 * Replies to the JS bridge with the JSON of a WebResponseInfo holding the exception message, null
 * and "0"; a null throwable gives a null message.
 */
package com.bralevo.activity

import com.drake.net.scope.AndroidScope
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.bralevo.activity.bean.WebResponseInfo

class WebCallBack14(private val function: CallBackFunction):Function2<AndroidScope, Throwable?, Unit>  {
    override fun invoke(androidScope: AndroidScope, e: Throwable?) {
        val webResponseInfo =
            WebResponseInfo(e?.message, null, "0")
        function.onCallBack(Gson().toJson(webResponseInfo))
    }
}
