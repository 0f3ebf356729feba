package com.bralevo.activity.ui.video

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.video.VideoListResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the pushed-news feed of the fragment's category (its list registers news
 * items only). An empty page ends the loading.
 */
internal suspend fun CoroutineScope.loadNewsList(page: PageRefreshLayout, fragment: MessageNewsFragment) {
    val response = Get<VideoListResponse>(ProductionApi.apiPlusAudiovisual) {
        param("id", fragment.categoryId)
        param("page", page.index)
    }.await()
    val list = response.list.orEmpty()
    page.addData(list) {
        list.isNotEmpty()
    }
}
