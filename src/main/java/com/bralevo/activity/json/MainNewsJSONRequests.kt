/*
 * The request pieces MainNewsJSON.loadInfo uses: the deferred handlers of the column types "2"/"3"
 * (news list by column id) and of the "中山号" column (account list), the parameters of the
 * newsListUrl2 request, and what runs when that request ends.
 */
package com.bralevo.activity.json

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.drake.net.request.UrlRequest
import com.drake.net.scope.AndroidScope
import com.bralevo.activity.Constant
import com.bralevo.activity.popupwindow.LoadingUtil

/**
 * When its message arrives, asks for page pageNumber of column colunmId with request code type
 * (25 or 44: id and page); the answer comes back through the fragment's HttpsUtilHandler.
 */
fun newMainNewsHandler1(colunmId: String?, pageNumber: String, httpsUtil: HttpsUtil, type: Int, mainNewsJSON: MainNewsJSON): Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                httpsUtil.setAjaxParams(arrayOf(colunmId, pageNumber), type)
                httpsUtil.asynGet(mainNewsJSON.context, Constant.httpHeader + Constant.domainName + Constant.newsListUrl, type)
            }
        }

/**
 * When its message arrives, asks for page pageNumber of the subscription-account list (request
 * code 10).
 */
fun newMainNewsHandler2(pageNumber: String, httpsUtil: HttpsUtil, mainNewsJSON: MainNewsJSON): Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                httpsUtil.setAjaxParams(arrayOf(pageNumber), 10)
                httpsUtil.asynGet(mainNewsJSON.context, Constant.httpHeader + Constant.domainName + Constant.haoListUrl, 10)
            }
        }

/**
 * Query of one newsListUrl2 page: the column, its sub-category type, the page counter and the
 * search keyword of mainNewsJSON.
 */
fun loadInfoData(colunmId: String?, mainNewsJSON: MainNewsJSON, subCategoryType: String?): UrlRequest.() -> Unit = {
    param("categoryId", colunmId)
    param("subCategoryType", subCategoryType)
    param("page", mainNewsJSON.page)
    param("keyword", mainNewsJSON.keyword)
}

/**
 * End of a newsListUrl2 request, success or not: closes the loading dialog a search opened.
 */
val loadInfo3: AndroidScope.(Throwable?) -> Unit = {
    LoadingUtil.dismiss()
}
