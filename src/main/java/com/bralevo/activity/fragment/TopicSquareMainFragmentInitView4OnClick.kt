/*
 * Opens the clicked row's url in a web page through WebStart, using the row title as the page
 * title.
 */
package com.bralevo.activity.fragment

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.topicSquare.TalkHomeInfoResponse
import com.bralevo.activity.util.webUtil.WebStart

object TopicSquareMainFragmentInitView4OnClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.model as TalkHomeInfoResponse
        WebStart.start(
            holder.context,
            model.url,
            model.title ?: "",
        )
    }
}
