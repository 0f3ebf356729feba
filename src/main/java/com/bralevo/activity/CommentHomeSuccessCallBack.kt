/*
 * Success handler for a comment-home request. It ignores the returned list and always sends the
 * page a success response with code "1" and no data.
 */
package com.bralevo.activity

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.ixroren.http.bean.response.comment.MyCommentHome
import com.bralevo.activity.bean.WebResponseInfo

class CommentHomeSuccessCallBack(private val function: CallBackFunction) : (MyCommentHome.MyCommentHomeList) -> Unit{
    override fun invoke(item: MyCommentHome.MyCommentHomeList) {
        val rs = WebResponseInfo("成功", null,"1")
        val json = Gson().toJson(rs)
        function.onCallBack(json)
    }
}
