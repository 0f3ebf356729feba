/*
 * Sets up a news list where each nullable AiMain.AiArticles model is shown as a ranked title row,
 * and a tap on the row opens the model's url through WebStart.startNews.
 */
package com.bralevo.activity.ui.ai

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.ai.AiMain
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemAiListNewsItemBinding
import com.bralevo.activity.util.webUtil.WebStart

object AiNewsSetup: Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<AiMain.AiArticles?>(R.layout.item_ai_list_news_item)
        setup.onBind {
            val binding = getBinding<ItemAiListNewsItemBinding>()
            val model: AiMain.AiArticles? = getModel()
            // modelPosition is zero-based, so position 0 shows rank 1.
            binding.number.text = (modelPosition + 1).toString()
            // Every branch sets a color, so a recycled view never keeps the previous row's rank
            // color; only the first three ranks get their own colors.
            when (modelPosition) {
                0 -> {
                    binding.number.setTextColor(Color.parseColor("#FF4830"))
                }
                1 -> {
                    binding.number.setTextColor(Color.parseColor("#FF913A"))
                }
                2 -> {
                    binding.number.setTextColor(Color.parseColor("#FEBD3E"))
                }
                else -> {
                    binding.number.setTextColor(Color.parseColor("#101010"))
                }
            }
            // True only for the last row; if models is null, the comparison is false and nothing
            // changes.
            if (modelPosition + 1 == setup.models?.size) {
                binding.root.updateBottomDivider(0, 0, 0, 0)
            }
            binding.title.text = model?.title
        }
        setup.onClick(R.id.itemView) {
            val model = getModel<AiMain.AiArticles?>()
            // A null model passes a null url, comment flag and id.
            WebStart.startNews(context, model?.url, isComment = model?.is_comment, id = model?.id)
        }
    }
}
