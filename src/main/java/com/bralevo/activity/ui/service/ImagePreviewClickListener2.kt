/*
 * Performs the same handling as ImagePreviewClickListener: the clicked string model becomes the
 * starting image, and the adapter's whole model list is passed to the preview.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.bralevo.activity.util.ImagePreviewStart

class ImagePreviewClickListener2(val adapter: BindingAdapter) :
    ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val item = holder.getModel<String>()
        ImagePreviewStart.start(holder.context, adapter.models as List<String>, item)
    }
}
