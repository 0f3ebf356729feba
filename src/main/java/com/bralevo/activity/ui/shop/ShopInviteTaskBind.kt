package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.entity.shop.ShopTaskEntity
import com.bralevo.activity.databinding.ItemShopInviteTaskBinding
import kotlin.jvm.internal.Lambda

internal class ShopInviteTaskBind(private val fragment: ShopFragment) : Lambda<Unit>(1), Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is created on first bind and cached on the holder. bindTask then fills it
        // from the ShopTaskEntity model.
        val bind = holder.viewBinding as ItemShopInviteTaskBinding? ?: ItemShopInviteTaskBinding.bind(holder.itemView).apply {
            holder.viewBinding = this
        }
        fragment.bindTask(bind, holder.getModel<ShopTaskEntity>())
    }
}
