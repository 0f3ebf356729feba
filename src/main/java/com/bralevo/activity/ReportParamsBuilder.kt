/*
 * Fills a report request with the page's share URL and the reason text.
 */
package com.bralevo.activity

import com.drake.net.request.BodyRequest
import com.bralevo.activity.util.webUtil.WebShareDelegate

private class ReportParamsBuilder(
    private val fragment: WebViewFragment,
    private val submitText: StringBuffer,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // This is empty when the delegate or its share URL is null.
        val shareUrl = fragment.webShareDelegate?.shareUrl.orEmpty()
        request.param("url", shareUrl)
        // The buffer is read when the request is built, so later edits to it before then are
        // included.
        request.param("reason", submitText.toString())
    }
}
