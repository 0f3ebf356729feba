package com.bralevo.activity.ui.search

import com.drake.net.request.UrlRequest

/**
 * Passed as the request block. It leaves every request default unchanged.
 */
object SearchListFragmentRequestSortDataResponse1 : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        // No extra settings for the request
    }
}
