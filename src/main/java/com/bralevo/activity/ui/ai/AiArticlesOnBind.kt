/*
 * Binds one article row in a BRV list. It reuses or creates the row's view binding, shows a
 * 1-based rank, colors the top three ranks, and sets the title. It reads the adapter's models to
 * find the last row, whose bottom divider is updated with all zeros.
 */
package com.bralevo.activity.ui.ai

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.ai.AiMain
import com.bralevo.activity.databinding.ItemAiListNewsItemBinding

// 主界面文章列表展示项
class AiArticlesOnBind(private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding comes from the generated static bind(View), called by reflection only once
        // per holder and then cached in holder.viewBinding.
        val binding = (holder.viewBinding ?: (ItemAiListNewsItemBinding::class.java.getMethod(
            "bind",
            View::class.java
        )
            .invoke(null, holder.itemView) as ItemAiListNewsItemBinding).also { holder.viewBinding = it })
                as ItemAiListNewsItemBinding
        val model = holder.getModel<AiMain.AiArticles?>()

        binding.apply {
            number.text = (holder.modelPosition + 1).toString()
            // Rows 0, 1 and 2 get their own colors. Every later row is set to dark explicitly,
            // because recycled holders keep their old color.
            if (holder.modelPosition == 0) {
                number.setTextColor(Color.parseColor("#FF4830"))
            } else if (holder.modelPosition == 1) {
                number.setTextColor(Color.parseColor("#FF913A"))
            } else if (holder.modelPosition == 2) {
                number.setTextColor(Color.parseColor("#FEBD3E"))
            } else {
                number.setTextColor(Color.parseColor("#101010"))
            }
            // With 5 models, only position 4 matches. A null models list never matches.
            if ((holder.modelPosition + 1) == adapter.models?.size) {
                root.updateBottomDivider(0, 0, 0, 0)
            }
            title.text = model?.title
        }
    }
}
