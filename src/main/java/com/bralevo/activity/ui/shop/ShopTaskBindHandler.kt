/*
 * Binds a shop task row by passing its view binding and ShopTaskEntity model to the fragment's
 * bindTask.
 */
package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.entity.shop.ShopTaskEntity
import com.bralevo.activity.databinding.ItemShopTaskBinding

/**
 * 任务项 onBind 转发。
 */
internal class ShopTaskBindHandler(
    private val fragment: ShopFragment,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = run {
            var value: ItemShopTaskBinding? = null
            // The binding is created once per holder and stored in viewBinding, so a recycled
            // holder reuses it instead of binding the item view again.
            if (holder.viewBinding == null) {
                val bind = ItemShopTaskBinding.bind(holder.itemView)
                holder.viewBinding = bind
                value = bind
            } else {
                value = holder.viewBinding as ItemShopTaskBinding?
            }
            value
        }
        // The cast fails if this callback is attached to rows whose model is not a ShopTaskEntity.
        val mData = holder.model as ShopTaskEntity
        fragment.bindTask(binding!!, mData)
    }
}
