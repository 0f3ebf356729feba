/*
 * Fetches one page of the information-service list for MainServiceFragment2 and shows it in its
 * recycler view. Page 1 replaces the models, while any later page is appended to the current ones.
 * The adapter is then redrawn, and loadMoreCallback is called with true.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.net.Get
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageResponse
import kotlinx.coroutines.CoroutineScope

private suspend fun MainServiceFragment2.requestData1(scope: CoroutineScope, index: Int) {

    val res = scope.Get<InformationServicePageResponse>(Api.url2(ProductionApi.informationServicePage)) {
        informationPageData(index)(this)
    }.await()

    val articles: MutableList<InformationServicePageInfo> = ArrayList()

    // The !! throws if the response has no infoList, so nothing below runs and the list keeps its
    // old models.
    articles.addAll(res.infoList!!)

    if(index==1){
        binding.recyclerView.models =
            articles
    }else{
        binding.recyclerView.models = binding.recyclerView.models?.plus(articles)
    }

    binding.recyclerView.adapter?.notifyDataSetChanged()

    loadMoreCallback.invoke(true)
}
