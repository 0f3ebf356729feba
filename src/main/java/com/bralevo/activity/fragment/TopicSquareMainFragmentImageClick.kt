/*
 * Opens the image preview for a clicked cell, passing the whole image list, the clicked String and
 * its adapter position.
 */
package com.bralevo.activity.fragment

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsResponse
import com.bralevo.activity.util.ImagePreviewStart

class TopicSquareMainFragmentImageClick(
    private val response: TalkHomeContentsResponse,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.model as String
        // The position matches response.images only if the adapter holds that same list in the
        // same order.
        ImagePreviewStart.start(
            holder.context, response.images, model, holder.modelPosition, true
        )
    }
}
