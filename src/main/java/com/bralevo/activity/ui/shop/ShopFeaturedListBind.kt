/*
 * Bind callback for featured list items that loads each model's head_image into the img view of an
 * ItemShopActivityBinding.
 */
package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.welfare.ShopActivitiesFeaturedListResponse
import com.bralevo.activity.databinding.ItemShopActivityBinding
import com.bralevo.activity.util.ImageUtil
import kotlin.jvm.internal.Lambda

internal class ShopFeaturedListBind(private val fragment: ShopFragment) : Lambda<Unit>(1), Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is made from itemView on the first bind and stored on the holder, so a
        // recycled holder reuses it.
        val bind = holder.viewBinding as ItemShopActivityBinding? ?: ItemShopActivityBinding.bind(holder.itemView).apply {
            holder.viewBinding = this
        }
        val model = holder.getModel<ShopActivitiesFeaturedListResponse>()
        ImageUtil(fragment).loadImage(model.head_image).into(bind.img)
    }
}
