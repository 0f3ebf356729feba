/*
 * Opens the clicked video item's short video, passing the item's id to ShortVideoActivity as its
 * final argument; the viewId argument is never read.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageVideo
import com.bralevo.activity.MainActivity
import com.bralevo.activity.ShortVideoActivity

/**
 * 短视频列表点击逻辑：在 MainActivity 中打开对应的短视频
 */
object VideoItemClickHandler : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // The cast throws if the bound model is not an InformationServicePageVideo.
        val model = holder.model as InformationServicePageVideo
        holder.context.also {
            // Nothing opens unless the context is MainActivity and the id is non-null.
            if (it is MainActivity && model.id != null) {
                ShortVideoActivity.startForResult(it, null, null, false, "", 1, "", model.id)
            }
        }
    }
}
