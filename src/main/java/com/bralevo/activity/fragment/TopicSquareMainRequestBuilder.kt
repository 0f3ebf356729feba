/*
 * Adds the paging and type query parameters to each list request.
 */
package com.bralevo.activity.fragment

import com.drake.brv.PageRefreshLayout
import com.drake.net.request.UrlRequest

/**
 * 列表数据请求参数构建
 */
internal class TopicSquareMainRequestBuilder(
    private val refreshLayout: PageRefreshLayout,
    private val position: Int,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // The page number is read from the refresh layout at request time, so it follows that
        // layout's current index; each page asks for 20 items.
        request.param("page", refreshLayout.index)
        request.param("pagesize", 20)
        // Position 0 sends "select" and any other position sends "new".
        request.param(
            "type", if (position == 0) {
                "select"

            } else {
                "new"

            }
        )
    }
}
