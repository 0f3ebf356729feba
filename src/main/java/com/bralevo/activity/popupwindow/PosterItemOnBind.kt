/*
 * Binds a poster row: shows the item's bitmap and resizes the image view to the item's precomputed
 * width and height.
 */
package com.bralevo.activity.popupwindow

import com.drake.brv.BindingAdapter
import com.bralevo.activity.databinding.ItemPopupNewsBottomShareMeunListBinding

internal object PosterItemOnBind : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemPopupNewsBottomShareMeunListBinding>()
        // Throws ClassCastException if the row's model is not a ShareCardItem.
        val bean = holder.model as ShareCardItem

        binding.img.setImageBitmap(bean.bitmap)

        // Size the poster image to the item's computed dimensions
        val lp = binding.img.layoutParams
        lp.width = bean.itemWidth.toInt()
        lp.height = bean.itemHeight.toInt()
        // Reassigning layoutParams makes the view apply the new size.
        binding.img.layoutParams = lp
    }
}
