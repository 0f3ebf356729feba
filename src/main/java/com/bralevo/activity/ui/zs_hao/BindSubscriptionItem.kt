package com.bralevo.activity.ui.zs_hao

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountDetailListItemResponse
import com.bralevo.activity.databinding.ItemZsHaoMainListBinding

/**
 * 订阅详情>相关项目列表item绑定
 */
val bindSubscriptionItem: BindingAdapter.BindingViewHolder.() -> Unit = {
    val binding = getBinding<ItemZsHaoMainListBinding>()
    val model = getModel<SubscriptionAccountDetailListItemResponse>()
    binding.zsHaoTypeView.setData(model.getSubscriptionAccountInfoListItemResponse())
}
