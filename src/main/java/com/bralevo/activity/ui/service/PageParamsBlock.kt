/*
 * Adds paging parameters to a request: a fixed page size of 8 and the refresh layout's current
 * page index.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.PageRefreshLayout
import com.drake.net.request.UrlRequest

class PageParamsBlock(private val layout: PageRefreshLayout) :
    (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.param("page_size", 8)
        request.param("page", layout.index)
    }

}
