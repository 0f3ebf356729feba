/*
 * Fetches one page of subscription account questions and appends it to the given PageRefreshLayout
 * whenever the layout invokes this function.
 */
package com.bralevo.activity.ui.zs_hao

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountQuestionResponse

/**
 * <pre>
 *     @desc  :  订阅账号问题清单
 * </pre>
 */
class SubscriptionQuestionRefresh(private val activity: ZSHaoMainActivity) : (PageRefreshLayout) -> Unit {
    override fun invoke(layout: PageRefreshLayout) {
        layout.scopeNetLife {
            // The layout's current index is sent as the page number.
            val list = Get<List<SubscriptionAccountQuestionResponse>>(Api.url(ProductionApi.subscriptionAccountQuestionList)) {
                // Page number of the refresh layout
                param("page", layout.index)
            }.await()
            // Paging stops at the first empty page returned.
            layout.addData(list, hasMore = { list.isNotEmpty() })
        }
    }
}
