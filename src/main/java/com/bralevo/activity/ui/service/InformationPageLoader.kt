package com.bralevo.activity.ui.service

import com.drake.brv.utils.models
import com.drake.net.Get
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageResponse
import kotlinx.coroutines.CoroutineScope

// Loads page `i`; the first page replaces the list, later pages are appended to it.
suspend fun loadInformationPage(scope: CoroutineScope, i: Int, f: MainServiceFragment2) {
    val response = scope.Get<InformationServicePageResponse>(
        Api.url2(ProductionApi.informationServicePage),
        block = informationPageData(i)
    ).await()
    val list = arrayListOf<InformationServicePageInfo>()
    // A null infoList throws here, leaving the shown list and the callback untouched.
    list.addAll(response.infoList!!)

    if (i == 1) {
        f.binding.recyclerView.models = list
    } else {
        // If models is still null, it stays null rather than becoming this page.
        f.binding.recyclerView.models = f.binding.recyclerView.models?.plus(list)
    }
    f.binding.recyclerView.adapter?.notifyDataSetChanged()
    // Reached only after a successful load.
    f.loadMoreCallback.invoke(true)
}
