/*
 * Fetches one page of search results from the V4 endpoint, building its parameters with
 * SearchListRequestLambda, then updates the fragment's views. It logs a search event that records
 * whether news and services came back. It then lays out the empty state by tabType: "TYPE_FW" hides
 * the bottom views and shows content at once, while other modes append the news page after a 300
 * ms delay. Unless tabType is null or "TYPE_XW", it also shows the convenient-service list or the
 * empty body.
 */
package com.bralevo.activity.ui.search

import android.view.View
import android.view.ViewGroup
import cn.alberia.payment.util.ext.get
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.Get
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.search.ApiInfoSearchV3Response
import com.bralevo.activity.R
import com.bralevo.activity.util.DataBuriedUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 搜索列表刷新
 */
internal suspend fun CoroutineScope.loadSearchList(
    fragment: SearchListFragment,
    layout: PageRefreshLayout
) {
    val response = Get<ApiInfoSearchV3Response>(
        ProductionApi.apiInfoSearchV4,
        block = SearchListRequestLambda(fragment, layout)
    ).await()

    // Null lists become empty lists, so the isNotEmpty checks and addData below always get a
    // non-null list.
    val searchList = response.infoList ?: arrayListOf()
    val servicesList = response.convenientService ?: arrayListOf()

    // The event label is built from two flags. For example, news present and no services gives
    // "新闻_有；服务_无".
    DataBuriedUtil.Um_Event_SearchSuc(layout.context, fragment.content, "新闻_" + (if (searchList.isNotEmpty()) "有" else "无") + "；服务_" + (if (servicesList.isNotEmpty()) "有" else "无"))
    // In this mode the news list is never filled, and the empty image uses bigger dimensions than
    // in the other branch.
    if (fragment.tabType != null && fragment.tabType == "TYPE_FW") {
        fragment.binding.apply {
            emptyBottomView.visibility = View.GONE
            serviceListBottomView.setVisibility(View.GONE)
            (emptyImg.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = R.dimen.dp_45.get
                width = R.dimen.dp_150.get
                height = R.dimen.dp_134.get
                emptyImg.setLayoutParams(this)
            }
        }
        layout.showContent(true)
    } else {
        fragment.binding.apply {
            emptyBottomView.visibility = View.VISIBLE
            serviceListBottomView.setVisibility(View.VISIBLE)
            (emptyImg.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = R.dimen.dp_18.get
                width = R.dimen.dp_126.get
                height = R.dimen.dp_112.get
                emptyImg.setLayoutParams(this)
            }
        }
        // The lambda passed to addData reports whether more pages exist, so an empty page ends
        // paging. After appending, both the list and the outer scroll view return to the top.
        fragment.binding.searchList.postDelayed({
            layout.addData(searchList) {
                searchList.isNotEmpty()
            }
            fragment.binding.searchList.smoothScrollToPosition(0)
            fragment.binding.scrollView.smoothScrollTo(0, 0)
        }, 300)
    }
    // When tabType is null, or equals "TYPE_XW", the service section is left as it was.
    if (fragment.tabType != null) {
        if (fragment.tabType != "TYPE_XW") {
            if (servicesList.isNotEmpty()) {
                fragment.binding.apply {
                    emptyBody.visibility = View.GONE
                    serviceListBody.visibility = View.VISIBLE
                    serviceList.models = servicesList
                }
            } else {
                fragment.binding.apply {
                    emptyBody.visibility = View.VISIBLE
                    serviceListBody.visibility = View.GONE
                }
            }
        }
    }
}
