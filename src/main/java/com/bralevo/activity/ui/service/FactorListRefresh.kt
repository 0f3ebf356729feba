/*
 * Loads one page of the factor list for the refresh layout's current index and appends it. Page 1
 * begins with a card item and, if there are rows, a section head. Each page also stores both
 * "more" links on the fragment.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.assist.factor_list.FactorListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 刷新时请求服务列表数据并追加到刷新布局
 * @param scope 协程作用域
 * @param layout 刷新布局
 */
internal suspend fun ServiceMain2Fragment.loadFactorList(scope: CoroutineScope, layout: PageRefreshLayout) {
    // Runs on IO because getFactorList makes a blocking call. Request or conversion errors are
    // rethrown at await.
    val data = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        getFactorList<FactorListResponse>(ProductionApi.factorList, block = {
            param("page", layout.index)
        })
    })
    val response = data.await()
    val list = arrayListOf<Any>()
    // Only the first page gets the card, so page 2 appends rows only.
    if (layout.index == 1){
        val cardItem = CardItem()
        list.add(cardItem)
    }
    // Overwritten on every page, and becomes null when the section is absent.
    moreLink12345 = response.zs12345?.link
    // Only the assist link is kept; the assist data is not added to the list.
    moreLinkAssist = response.assist?.link
    response.zs12345?.data?.let {
        if (it.isNotEmpty()){
            // The head appears only on page 1 and only when there is at least one row.
            if (layout.index == 1){
                val head = ZS12345ItemHead()
                list.add(head)
            }
            for (item in it){
                list.add(item)
            }
        }
    }
    // Appends to the layout's existing data.
    layout.addData(list)
}
