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
    override fun invoke(bindingAdapter: BindingAdapter.BindingViewHolder, i: Int) {
        // The cast throws if the row's model is another type, so this handler fits only lists of
        // InformationServicePageVideo.
        val data: InformationServicePageVideo = bindingAdapter.model as InformationServicePageVideo

        if (bindingAdapter.context is MainActivity) {
            if (data.id != null) {
                ShortVideoActivity.startForResult(
                    (bindingAdapter.context as MainActivity?)!!,
                    null,
                    null,
                    false,
                    "", 1, "",data.id
                )
            }
        }
    }
}
