package com.bralevo.activity

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.bralevo.activity.bean.WebResponseInfo

private class WebCallbackResponder(
    private val function: CallBackFunction,
    private val gson: Gson
) : Function2<Int, String?, Unit> {
    /**
     * p2 goes first, the middle field is always empty, and p1 is sent as a string.
     */
    override fun invoke(p1: Int, p2: String?) {
        function.onCallBack(
            gson.toJson(
                WebResponseInfo(
                    p2,
                    "",
                    p1.toString()
                )
            )
        )
    }
}
