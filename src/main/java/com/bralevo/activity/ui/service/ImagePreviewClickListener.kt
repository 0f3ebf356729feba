/*
 * On a click, opens image preview with all of the adapter's models cast to a list of strings,
 * starting at the clicked row's string model.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.bralevo.activity.util.ImagePreviewStart

class ImagePreviewClickListener(val adapter: BindingAdapter) :
    ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val item = holder.getModel<String>()
        ImagePreviewStart.start(holder.context, adapter.models as List<String>, item)
    }
}
