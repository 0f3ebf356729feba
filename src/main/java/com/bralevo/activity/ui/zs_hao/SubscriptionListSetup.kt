package com.bralevo.activity.ui.zs_hao

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountDetailListItemResponse
import com.bralevo.activity.R

/**
 * 订阅详情>相关项目>列表
 */
val subscriptionListSetup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<SubscriptionAccountDetailListItemResponse>(R.layout.item_zs_hao_main_list)
    onBind(bindSubscriptionItem)
    onClick(R.id.itemView, clickSubscriptionItem)
}
