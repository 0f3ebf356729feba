/*
 * Binds one reporter row by reading the holder's binding and Reporter model. It sets the name text
 * and loads the avatar image, cropped to a circle, into the head view. It is a stateless singleton
 * used as a bind callback.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.factor_list.Reporter
import com.bralevo.activity.databinding.ItemReporterFragmentServiceMain2Binding
import com.bralevo.activity.util.ImageUtil

object ReporterItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemReporterFragmentServiceMain2Binding>()
        val model = holder.getModel<Reporter>()
        binding.name.text = model.name
        ImageUtil(binding.head).loadImage(model.img).circle().into(binding.head)
    }
}
