/*
 * Pins each sign-in item's root to one fixed width by setting its max and min width to the given
 * value; the view-type argument is ignored.
 */
package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter
import com.bralevo.activity.databinding.ItemShopSignTaskBinding

internal class ShopFragmentSignItemWidthBinder(
	private val signItemWidth: Int,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
	override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
		val binding = holder.getBinding<ItemShopSignTaskBinding>()
		binding.root.maxWidth = signItemWidth
		binding.root.minWidth = signItemWidth
	}
}
