/*
 * Fills one card row from its DJItemInfo model: a shared gradient background, the cover image
 * center-cropped with corner radius 6, the title, two category names and the episode total.
 */
package com.bralevo.activity.ui.csj

import android.graphics.drawable.GradientDrawable

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.video.DJItemInfo
import com.bralevo.activity.databinding.ItemFragmentDjCardBinding
import com.bralevo.activity.util.ImageUtil

internal class CardOnBind(private val cardGradientDrawable: GradientDrawable, private val fragment: DJFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemFragmentDjCardBinding>()
        val model = holder.getModel<DJItemInfo>()
        // The same drawable instance is set on every bound card, so all cards share it.
        binding.gradientView.background = cardGradientDrawable
        ImageUtil(fragment).loadImage(model.cover_image).centerCropCorner(6).into(binding.img)
        binding.txt.text = model.title
        // Categories are joined with a spaced vertical bar, for example first A and second B give
        // "A | B".
        binding.txt2.text = model.first_category_name + " | " + model.category_name
        binding.number.text = "全" + model.total + "集"
    }
}
