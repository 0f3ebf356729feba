/*
 * Fetches one page of information-service items with a GET request, writes them into the
 * fragment's RecyclerView models, then refreshes the adapter and signals the load-more callback.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.utils.models
import com.drake.net.Get
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageResponse
import kotlinx.coroutines.CoroutineScope

// Loads page `index`; the first page replaces the list, later pages are appended to it.
suspend fun loadInformationPage(scope: CoroutineScope, index: Int, fragment: MainServiceFragment2) {
    val response = scope.Get<InformationServicePageResponse>(
        Api.url2(ProductionApi.informationServicePage),
        block = informationPageData(index)
    ).await()
    val list = arrayListOf<InformationServicePageInfo>()
    // Throws if the response has no infoList, so the list is left unchanged.
    list.addAll(response.infoList!!)

    if (index == 1) {
        fragment.binding.recyclerView.models = list
    } else {
        // plus builds a new list of the current models followed by this page; a null models stays
        // null.
        fragment.binding.recyclerView.models = fragment.binding.recyclerView.models?.plus(list)
    }
    fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    fragment.loadMoreCallback.invoke(true)
}
