/*
 * Fills a URL request with the fragment's category ID and the refresh layout's current page index.
 */
package com.bralevo.activity.ui.video

import com.drake.brv.PageRefreshLayout
import com.drake.net.request.UrlRequest

/** 为请求添加栏目 ID 和页码参数。 */
internal class CategoryParamsBuilder(
    private val fragment: MainVideoFragment2,
    private val refreshLayout: PageRefreshLayout
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.param("category_id", fragment.categoryId)
        // The index is read on each call, so every load sends the page being loaded.
        request.param("page", refreshLayout.index)
    }
}
