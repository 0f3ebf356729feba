/*
 * Loads the first video page with a GET request and appends its slides, diamond area and news to
 * the fragment's refresh layout.
 */
package com.bralevo.activity.ui.video

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.video.VideoListResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainVideoFragment2.loadInitialVideoPage(scope: CoroutineScope, pageRefresh: PageRefreshLayout) {
    // Without a binding there is no layout to fill, so no request is made.
    val binding = _binding ?: return
    val response: VideoListResponse = scope.Get<VideoListResponse>(
        Api.url_fast(ProductionApi.apiPlusAudiovisual),
        block = initRefreshDataBlock(pageRefresh)
    ).await()
    // Banner slides and diamond area go in as whole lists, news items one by one
    val list = ArrayList<Any>()
    // Order is kept as slides, diamond area, news; null or empty parts are skipped, so an empty
    // response adds an empty list.
    if (!response.slides.isNullOrEmpty()) {
        list.add(response.slides!!)
    }
    if (!response.diamondArea.isNullOrEmpty()) {
        list.add(response.diamondArea!!)
    }
    if (!response.list.isNullOrEmpty()) {
        list.addAll(response.list!!)
    }
    // initRefreshItemBlock judges from the built list whether more pages follow.
    binding.refresh.addData(
        list,
        hasMore = initRefreshItemBlock(list)
    )
}
