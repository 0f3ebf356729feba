/*
 * Fills a search request's query parameters from the fragment's current filter state: the keyword,
 * the default priority option in the sort list, the selected time and type options, and the page
 * number from the refresh layout. It is passed as the builder block of the search Get call, so it
 * runs on every page request.
 */
package com.bralevo.activity.ui.search

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.request.UrlRequest
import com.ixroren.http.bean.response.search.ApiInfoSearchFilterResponse

/**
 * 搜索列表请求参数
 */
internal class SearchListRequestLambda(
    private val fragment: SearchListFragment,
    private val layout: PageRefreshLayout
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("keyword", fragment.content)
        // Only PriorityTypeOptions entries with is_default equal to 1 add priority_type. Other
        // model types in the sort list are skipped.
        if (fragment.binding.sortList.models != null && fragment.binding.sortList.models!!.isNotEmpty()) {
            fragment.binding.sortList.models!!.forEach {
                if (it is ApiInfoSearchFilterResponse.PriorityTypeOptions) {
                    val options = it
                    if (options.is_default == 1) {
                        request.param("priority_type", options.value)
                    }
                }
            }
        }
        // An index of -1 means no time option is selected, so no time parameter is sent. Otherwise
        // the model at that index is used only when it is a SelectOptions.
        if (fragment.selectTimeIndex != -1 && fragment.timeRecyclerView?.models != null && fragment.timeRecyclerView!!.models!!.isNotEmpty()) {
            val models = if (fragment.timeRecyclerView != null && fragment.timeRecyclerView?.models != null) {
                fragment.timeRecyclerView!!.models!![fragment.selectTimeIndex]
            } else {
                null
            }
            if (models is ApiInfoSearchFilterResponse.SelectOptions) {
                request.param("time", models.value)
            }
        }
        // This follows the same rule as the time filter, using selectTypeIndex and the type list
        // to set the type parameter.
        if (fragment.selectTypeIndex != -1 && fragment.typeRecyclerView?.models != null && fragment.typeRecyclerView!!.models!!.isNotEmpty()) {
            val models = if (fragment.typeRecyclerView != null && fragment.typeRecyclerView?.models != null) {
                fragment.typeRecyclerView!!.models!![fragment.selectTypeIndex]
            } else {
                null
            }
            if (models is ApiInfoSearchFilterResponse.SelectOptions) {
                request.param("type", models.value)
            }
        }
        // The page comes from layout.index, so a refresh and a load-more send the same filters
        // with different page numbers.
        request.param("page", layout.index)
    }
}
