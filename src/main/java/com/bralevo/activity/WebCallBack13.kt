/*
 * Replies to the JS bridge with the JSON of a WebResponseInfo built from a success message, null
 * and "1"; the received comment item is not used.
 */
package com.bralevo.activity

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.ixroren.http.bean.response.comment.MyCommentHome
import com.bralevo.activity.bean.WebResponseInfo

class WebCallBack13(private val function: CallBackFunction): Function1<MyCommentHome.MyCommentHomeList, Unit> {
    override fun invoke(item: MyCommentHome.MyCommentHomeList) {
        val webResponseInfo = WebResponseInfo("成功", null, "1")
        function.onCallBack(Gson().toJson(webResponseInfo))
    }

}
