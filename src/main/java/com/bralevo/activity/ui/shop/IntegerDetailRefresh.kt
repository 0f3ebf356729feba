package com.bralevo.activity.ui.shop

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the points detail of the chosen day (selectDate, empty: today) into the list.
 */
internal suspend fun CoroutineScope.refreshData(activity: IntegerDetailActivity, page: PageRefreshLayout) {
    val data = Get<List<IntegerDetailModel>>(Api.url(ProductionApi.welfarePointDetailList)) {
        param("date", activity.selectDate)
        param("page", page.index)
    }.await()
    page.addData(data) {
        data.isNotEmpty()
    }
}
