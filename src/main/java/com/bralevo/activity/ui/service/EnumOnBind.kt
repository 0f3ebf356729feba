/*
 * Binds one convenient-service menu cell. It reads the holder's item model and view binding, loads
 * the item image into the image view and sets the title text.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageConvenientService
import com.bralevo.activity.databinding.ItemNewsMeunListBinding
import com.bralevo.activity.util.ImageUtil

class EnumOnBind : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemNewsMeunListBinding>()
        val item = holder.getModel<InformationServicePageConvenientService>()
        // A new ImageUtil is built on each bind from the holder's context.
        ImageUtil(holder.context).loadImage(item.image).into(binding.img)
        binding.text.text = item.title
    }

}
