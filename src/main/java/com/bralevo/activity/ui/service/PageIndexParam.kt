/*
 * Request callback that tags each request with the refresh layout's current page index.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.PageRefreshLayout
import com.drake.net.request.UrlRequest

internal class PageIndexParam(
    private val layout: PageRefreshLayout
) : Function1<UrlRequest, Unit> {

    override fun invoke(request: UrlRequest) {
        // The index is read on every call, so each request gets the page current at that moment.
        request.param("page", layout.index)
    }
}
