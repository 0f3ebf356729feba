/*
 * Asks for the first page of results, eight items per page, through request parameters.
 */
package com.bralevo.activity.ui.video

import com.drake.net.request.UrlRequest

/**
 * 设置请求的分页参数
 */
internal object MainVideoFragmentHeadParams : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("page_size", 8)
        request.param("page", 1)
    }
}
