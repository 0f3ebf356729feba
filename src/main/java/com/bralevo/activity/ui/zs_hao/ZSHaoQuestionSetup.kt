/*
 * Configures the question list adapter. It registers one row layout for question responses and
 * binds each row's question, answer, time and up to three images. Clicks on the row and on its
 * images are routed to ZSHaoQuestionItemClick. Binding runs each time a row is shown, so every
 * view it sets is written there on each pass.
 */
package com.bralevo.activity.ui.zs_hao

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountQuestionResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemZsHaoMainQuestionListBinding
import com.bralevo.activity.util.ImageUtil
import com.blankj.utilcode.util.SpanUtils
import com.bralevo.activity.view.ZSHaoTypeView

class ZSHaoQuestionSetup constructor(private val activity: ZSHaoMainActivity) :
    ((BindingAdapter, RecyclerView) -> Unit) {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<SubscriptionAccountQuestionResponse>(R.layout.item_zs_hao_main_question_list)
        setup.onBind {
            val binding = getBinding<ItemZsHaoMainQuestionListBinding>()
            var model = getModel<SubscriptionAccountQuestionResponse>()
            // Shows the author name in bold, followed by the question text. A null problem shows a
            // fallback string instead.
            SpanUtils.with(binding.textContent)
                .append(model.nickName + "：").setBold()
                .append(model.problem ?: "数据错误")
                .create()
            // Shows the answer with a bold prefix. A null content gets the same fallback string.
            SpanUtils.with(binding.txtContent)
                .append("答：").setBold()
                .append(model.content ?: "数据错误")
                .create()
            binding.txtLook.text =
                ZSHaoTypeView.getTimeFormat(model.createdAt)

            // Rows are recycled, so the images are cleared first. Otherwise a question with fewer
            // than three images would keep pictures from the item previously bound to that row.
            binding.img1.setImageDrawable(null)
            binding.img2.setImageDrawable(null)
            binding.img3.setImageDrawable(null)
            model.listImgs?.let {
                if (it.isNotEmpty()) {
                    // Each slot is filled only if the list reaches that position. For example, two
                    // urls fill img1 and img2 and leave img3 empty.
                    if (it.size >= 1) {
                        ImageUtil(activity).loadImage(it[0]).centerCropCorner(6)
                            .into(binding.img1)
                    }
                    if (it.size >= 2) {
                        ImageUtil(activity).loadImage(it[1]).centerCropCorner(6)
                            .into(binding.img2)
                    }
                    if (it.size >= 3) {
                        ImageUtil(activity).loadImage(it[2]).centerCropCorner(6)
                            .into(binding.img3)
                    }
                }
            }
        }
        // The whole row and each image share one handler, which tells them apart by view id.
        setup.onClick(
            R.id.itemView,
            R.id.img1,
            R.id.img2,
            R.id.img3,
            block = ZSHaoQuestionItemClick
        )
    }
}
