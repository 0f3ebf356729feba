/*
 * Reports whether a detail response came back holding a full page of related items.
 */
package com.bralevo.activity.ui.zs_hao

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountDetailResponse

/**
 * 订阅详情>相关项目列表接口返回数据加载页数判断
 */
class PageFullCheck(private val data: SubscriptionAccountDetailResponse) {
    /**
     * Null items count as zero, so only 20 or more items returns true.
     */
    operator fun invoke(adapter: BindingAdapter): Boolean = ((data.items?.size ?: 0) >= 20)
}
