/*
 * Binds a share-target row by loading the enum entry's icon resource into the image and its title
 * into the text.
 */
package com.bralevo.activity.popupwindow

import com.drake.brv.BindingAdapter
import com.bralevo.activity.databinding.ItemPopupShareMeunListBinding
import com.bralevo.activity.util.ImageUtil

internal object ShareItemOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemPopupShareMeunListBinding>()
        // The row model must be a SharePopup.ShareEnum entry, or the cast throws.
        val bean = holder.model as SharePopup.ShareEnum

        ImageUtil(holder.context).loadImage(bean.rId).into(binding.img)

        binding.text.setText(bean.title)
    }
}
