/*
 * Handles clicks on a question row. A tap on any of the three image views opens an image preview
 * of the question's image list, starting at the tapped image. Any other clicked view opens the
 * question's url in a web page.
 */
package com.bralevo.activity.ui.zs_hao

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountQuestionResponse
import com.bralevo.activity.R
import com.bralevo.activity.util.ImagePreviewStart
import com.bralevo.activity.util.webUtil.WebStart

internal object ZSHaoQuestionItemClick :
    ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        val model = holder.getModel<SubscriptionAccountQuestionResponse>()
        when (id) {
            R.id.img1, R.id.img2, R.id.img3 ->
                ImagePreviewStart.start(
                    holder.context, model.listImgs, defIndex = index(id = id), listString = true
                )
            else -> WebStart.start(holder.context, model.url)
        }
    }

    // 获取索引
    private fun index(index: Int = 0, id: Int): Int = when (id) {
        // img1 to img3 map to preview positions 0 to 2. Any other id falls back to the index
        // argument, which defaults to 0.
        R.id.img1 -> 0
        R.id.img2 -> 1
        R.id.img3 -> 2
        else -> index
    }
}
