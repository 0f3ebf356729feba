/*
 * Adds the account id, the refresh layout's current page index and a fixed page size of 20 to the
 * detail request. The size matches the 20-item full-page check applied when items are appended.
 */
package com.bralevo.activity.ui.zs_hao

import com.drake.brv.PageRefreshLayout
import com.drake.net.request.UrlRequest

class ZSHaoRequestParams constructor(
    private val activity: ZSHaoMainActivity,
    private val refreshLayout: PageRefreshLayout,
) : ((UrlRequest) -> Unit) {
    override fun invoke(request: UrlRequest) {
        request.apply {
            param("subscriptionAccountId", activity.haoId)
            param("page", refreshLayout.index)
            param("pageSize", 20)
        }
    }
}
