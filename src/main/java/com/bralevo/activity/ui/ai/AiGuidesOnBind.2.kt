/*
 * Binds one guide row whose model is a plain String. It reuses or creates the view binding, gives
 * the root a new white background with rounded corners, and shows the string as the title.
 */
package com.bralevo.activity.ui.ai

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import cn.alberia.payment.util.ext.getFloat
import com.drake.brv.BindingAdapter
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemAiListGuidesItemBinding

// 主界面引导列表展示项 绑定实现
object AiGuidesOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is created once by reflection through the static bind(View) and then cached
        // in holder.viewBinding.
        val binding = (holder.viewBinding ?: (ItemAiListGuidesItemBinding::class.java.getMethod(
            "bind",
            View::class.java
        )
            .invoke(null, holder.itemView) as ItemAiListGuidesItemBinding).also { holder.viewBinding = it })
                as ItemAiListGuidesItemBinding
        val model = holder.getModel<String>()

        binding.apply {
            // A new drawable is made on every bind. cornerRadii holds x/y pairs for top-left,
            // top-right, bottom-right and bottom-left, so the leading zeros keep only the top-left
            // corner square.
            root.background = GradientDrawable().apply {
                // -1 is 0xFFFFFFFF, which is opaque white.
                setColor(ColorStateList.valueOf(-1))
                val corner = R.dimen.dp_12.getFloat
                cornerRadii = floatArrayOf(
                    0f,
                    0f,
                    corner,
                    corner,
                    corner,
                    corner,
                    corner,
                    corner
                )
            }
            title.text = model
        }
    }
}
