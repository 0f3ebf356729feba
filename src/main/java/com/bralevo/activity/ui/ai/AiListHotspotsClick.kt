package com.bralevo.activity.ui.ai

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.ai.AiMain
import com.bralevo.activity.util.webUtil.WebStart

internal object AiListHotspotsClick : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        // Opens the url of the clicked row's hotspot model using the holder's context.
        WebStart.start(p1.context, (p1.getModel<AiMain.AiHotspots>()).url)
    }
}
