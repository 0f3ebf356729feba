/*
 * Fetches one page of the drama list for the refresh layout's current index. The fetched page is
 * appended to the layout.
 */
package com.bralevo.activity.ui.csj

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.video.DJItemInfo
import kotlinx.coroutines.CoroutineScope

internal suspend fun DJFragment.requestDataPage(
    coroutine: CoroutineScope,
    onRefresh: PageRefreshLayout,
) {
    return coroutine.Get<MutableList<DJItemInfo>>(ProductionApi.dramaList + getIdsParams()) {
        // The query type is "category" only when requestPageIds is non-null and non-empty;
        // otherwise it is "all".
        param("query_type", if (requestPageIds?.isNotEmpty() == true) "category" else "all")
        param("device_id", deviceId)
        param("page", onRefresh.index)
    }.await().run {
        // An empty page reports that there are no further pages.
        onRefresh.addData(this) { isNotEmpty() }
    }

}
