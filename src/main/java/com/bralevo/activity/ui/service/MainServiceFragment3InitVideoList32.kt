/*
 * Click handler for short-video rows. It opens ShortVideoActivity for the row's video id, but only
 * when the holder's context is a MainActivity and the id is not null. Otherwise the click does
 * nothing.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageVideo
import com.bralevo.activity.MainActivity
import com.bralevo.activity.ShortVideoActivity

object itemOnClick32 : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // The cast throws if the row's model is another type, so this handler fits only lists of
        // InformationServicePageVideo.
        val data: InformationServicePageVideo = holder.model as InformationServicePageVideo

        if (holder.context is MainActivity) {
            if (data.id != null) {
                ShortVideoActivity.startForResult(
                    (holder.context as MainActivity?)!!,
                    null,
                    null,
                    false,
                    "", 1, "",data.id
                )
            }
        }
    }
}
