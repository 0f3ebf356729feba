package com.bralevo.activity.json

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.bralevo.activity.Constant

/**
 * Deferred list request of NewsItemBrokeJSON: when its message arrives it asks for page `page` of
 * the tip-off list (listType 1) or of the opinion list (any other listType), with request code 10.
 * The answer reaches the fragment's HttpsUtilHandler, which passes it to brokeListJson.
 */
class AppItemBrokeHandler(private val listType: Int,
                          private val page: String,
                          private val newsItemBrokeJSON: NewsItemBrokeJSON) : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
        val httpsUtil = newsItemBrokeJSON.httpsUtil
        httpsUtil.setAjaxParams(arrayOf(page), 10)
        val path = if (listType == 1) Constant.brokeListUrl else Constant.opinionListUrl
        httpsUtil.asynGet(newsItemBrokeJSON.context, Constant.httpHeader + Constant.domainName + path, 10)
    }
}
