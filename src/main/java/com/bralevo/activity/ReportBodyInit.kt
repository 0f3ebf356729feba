/*
 * Fills a report POST body with the fragment's share URL as url and the collected submit text as
 * reason.
 */
package com.bralevo.activity

import com.drake.net.request.BodyRequest

/**
 * 举报请求的参数: 分享链接与举报理由.
 */
internal class ReportBodyInit(
    private val fragment: WebViewFragment,
    private val submitText: StringBuffer
) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        post.param("url", fragment.getShareUrl())
        post.param("reason", submitText.toString())
    }
}
