package com.bralevo.activity

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.bralevo.activity.bean.WebResponseInfo

private class WebCallbackResponder(
    private val function: CallBackFunction,
    private val gson: Gson
) : Function2<Int, String?, Unit> {
    /**
     * msg goes first, the middle field is always empty, and code is sent as a string.
     */
    override fun invoke(code: Int, msg: String?) {
        function.onCallBack(
            gson.toJson(
                WebResponseInfo(
                    msg,
                    "",
                    code.toString()
                )
            )
        )
    }
}
