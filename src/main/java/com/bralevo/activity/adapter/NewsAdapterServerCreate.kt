/*
 * When a view holder is created, sets the root width of each 12345-server item to the given pixel
 * width.
 */
package com.bralevo.activity.adapter

import com.drake.brv.BindingAdapter
import com.bralevo.activity.databinding.Item12345ServerBinding

class NewsAdapterServerCreate(private val itemWidth: Float) : (BindingAdapter.BindingViewHolder, Int) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        val binding = holder.getBinding<Item12345ServerBinding>()
        binding.root.layoutParams.width = itemWidth.toInt()
        // Assigning layoutParams back to the view makes it request a new layout, so the changed
        // width takes effect.
        binding.root.layoutParams = binding.root.layoutParams
    }
}
