/*
 * Supplies ZSHaoFragment with the blocks that bind and load its subscription-account lists. The
 * fragment passes itself in so images can load with its context. The paging loader is chosen by
 * pager position and appends each fetched SubscriptionAccountInfoListResponse page's items. The
 * row setup binds those items and links each row to ZSHaoMainActivity.
 */
package com.bralevo.activity.ui.zs_hao

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoListItemResponse
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoListResponse
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemFragmentZsHaoFineSelectBinding
import com.bralevo.activity.databinding.ItemFragmentZsHaoListBinding
import com.bralevo.activity.util.ImageUtil

/**
 * 精选订阅号 item: 头像、名称、订阅按钮
 */
fun bindFineItem(fragment: ZSHaoFragment): BindingAdapter.() -> Unit = {
    onBind {
        // No item type is registered here, so the adapter this block is applied to must add the
        // layout for SubscriptionAccountInfoResponse itself.
        val binding = getBinding<ItemFragmentZsHaoFineSelectBinding>()
        val model = getModel<SubscriptionAccountInfoResponse>()
        // requireContext throws once the fragment is detached, so a bind at that point fails.
        ImageUtil(fragment.requireContext()).loadImage(model.image).circle().into(binding.img)
        binding.txt.text = model.name
        // Only alreadySubscription 1 counts as subscribed; any other value shows the subscribe
        // label.
        binding.btn.text = if (model.alreadySubscription == 1) "已订阅" else "订阅"
    }
}

/**
 * 精选 / 我的订阅 列表 item: 订阅号头像、名称、认证和文章，点头像进入订阅号
 */
fun RecyclerView.bindMyListItems(fragment: ZSHaoFragment): BindingAdapter = setup {
    addType<SubscriptionAccountInfoListItemResponse>(R.layout.item_fragment_zs_hao_list)
    onBind {
        val binding = getBinding<ItemFragmentZsHaoListBinding>()
        val model = getModel<SubscriptionAccountInfoListItemResponse>()
        ImageUtil(fragment.requireContext()).loadImage(model.subscriptionImage).circle().into(binding.img)
        binding.txtTitle.text = model.subscriptionName
        binding.txtSubTitle.text = model.subscriptionAuthentication
        binding.zsHaoTypeView.setData(model)
    }
    // Both the avatar and the more icon open the account of the row's subscriptionId.
    onClick(R.id.img, R.id.imgMore) {
        ZSHaoMainActivity.start(context, getModel<SubscriptionAccountInfoListItemResponse>().subscriptionId)
    }
}

/**
 * 页 0 精选文章，页 1 我的订阅的文章
 */
fun onRefreshCallback(position: Int, fragment: ZSHaoFragment): PageRefreshLayout.() -> Unit = {
    scope {
        val data = Get<SubscriptionAccountInfoListResponse>(Api.url(ProductionApi.zshSubscriptionAccountInfoList)) {
            param("page", index)
            // Position 1 adds isSubscription=1; every other position, not only 0, sends the
            // request without this filter.
            if (position == 1) param("isSubscription", 1)
        }.await()
        // A null or empty items list makes the more-pages check false and ends loading for this
        // list.
        addData(data.items) { !data.items.isNullOrEmpty() }
    }
}
