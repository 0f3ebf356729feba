package com.bralevo.activity.ui.zs_hao

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountDetailListItemResponse
import com.bralevo.activity.util.webUtil.WebStart

/**
 * 订阅详情>相关项目列表item点击事件
 */
val clickSubscriptionItem: BindingAdapter.BindingViewHolder.(Int) -> Unit = {
    val model = getModel<SubscriptionAccountDetailListItemResponse>()
    WebStart.start(context, model.infoUrl)
}
