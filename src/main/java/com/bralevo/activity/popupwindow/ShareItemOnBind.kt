package com.bralevo.activity.popupwindow

import com.drake.brv.BindingAdapter
import com.bralevo.activity.databinding.ItemPopupShareMeunListBinding
import com.bralevo.activity.util.ImageUtil

internal object ShareItemOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val binding = onBind.getBinding<ItemPopupShareMeunListBinding>()
        // Each row renders one ShareEnum, with its rId icon in img and its title in text.
        val bean = onBind.model as SharePopup.ShareEnum

        ImageUtil(onBind.context).loadImage(bean.rId).into(binding.img)

        binding.text.setText(bean.title)
    }
}
