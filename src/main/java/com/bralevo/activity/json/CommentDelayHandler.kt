/*
 * CommentJSON's deferred comment-list query (status 5): when its message arrives, one page of the
 * article's comments is requested through the screen's HttpsUtil, tagged 16 (id, page), and the
 * answer comes back through onData to CommentJSON.requestUtil.
 */
package com.bralevo.activity.json

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.bralevo.activity.Constant

class CommentDelayHandler(private val id: String?, private val page: String, private val commentJSON: CommentJSON) :
    Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        commentJSON.httpsUtil?.setAjaxParams(arrayOf(id, page), 16)
        val url = Constant.httpHeader + Constant.domainName + Constant.commentListUrl
        commentJSON.httpsUtil?.asynGet(commentJSON.context, url, 16)
    }
}
