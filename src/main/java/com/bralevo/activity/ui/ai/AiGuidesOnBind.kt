/*
 * Binds a guide row: the String model becomes the title, and the root gets a new white background
 * on every bind.
 */
package com.bralevo.activity.ui.ai

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import cn.alberia.payment.util.ext.getFloat
import com.drake.brv.BindingAdapter
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemAiListGuidesItemBinding

object AiGuidesOnBind: Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {

        val binding = holder.getBinding<ItemAiListGuidesItemBinding>()
        val model = holder.getModel<String>()
        val background = GradientDrawable().apply {
            color = ColorStateList.valueOf(Color.WHITE)
            val f12 = R.dimen.dp_12.getFloat
            // The value pairs are x/y radii for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the top-left corner stays square.
            cornerRadii = floatArrayOf(
                0.0f, 0.0f,
                f12, f12,
                f12, f12,
                f12, f12
            )
        }
        binding.root.background = background
        binding.title.text = model
    }
}
