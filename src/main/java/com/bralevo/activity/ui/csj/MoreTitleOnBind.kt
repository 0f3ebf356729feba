/*
 * Binds one row of the expanded title list: shows the DJTitleItemInfo name and colors the row by
 * comparing its position with the fragment's titleSelectPosition.
 */
package com.bralevo.activity.ui.csj

import android.graphics.Color

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.video.DJTitleItemInfo
import com.bralevo.activity.databinding.ItemFragmentDjMoreTitleBinding

internal class MoreTitleOnBind(private val fragment: DJFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemFragmentDjMoreTitleBinding>()
        val model = holder.getModel<DJTitleItemInfo>()
        binding.txt.text = model.name

        // Both branches set the background and the text color, so a recycled row never keeps
        // another row's highlight.
        if (holder.modelPosition == fragment.titleSelectPosition) {
            binding.itemView.setBackgroundColor(Color.parseColor("#6C79F6"))
            binding.txt.setTextColor(Color.WHITE)
        } else {
            binding.itemView.setBackgroundColor(Color.WHITE)
            binding.txt.setTextColor(Color.parseColor("#101010"))
        }
    }
}
