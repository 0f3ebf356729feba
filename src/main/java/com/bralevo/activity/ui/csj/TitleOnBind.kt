/*
 * Binds one row of the main title list: shows the DJTitleItemInfo name and, when its position
 * equals the fragment's titleSelectPosition, shows btn with bold colored text. Otherwise it hides
 * btn and uses plain darker text.
 */
package com.bralevo.activity.ui.csj

import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.video.DJTitleItemInfo
import com.bralevo.activity.databinding.ItemFragmentDjTitleBinding

internal class TitleOnBind(private val fragment: DJFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemFragmentDjTitleBinding>()
        val model = holder.getModel<DJTitleItemInfo>()
        binding.txt.text = model.name

        // Every branch resets visibility, color and typeface, so recycled rows never carry over
        // the selected style.
        if (holder.modelPosition == fragment.titleSelectPosition) {
            binding.btn.visibility = View.VISIBLE
            binding.txt.setTextColor(Color.parseColor("#6C79F6"))
            binding.txt.typeface = Typeface.DEFAULT_BOLD
        } else {
            // INVISIBLE rather than GONE keeps btn's space in the layout while it is hidden.
            binding.btn.visibility = View.INVISIBLE
            binding.txt.setTextColor(Color.parseColor("#232332"))
            binding.txt.typeface = Typeface.DEFAULT
        }
    }
}
