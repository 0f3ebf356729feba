/*
 * Opens a hotspot's url through WebStart with the holder's context when its row is clicked; the
 * clicked view id is ignored.
 */
package com.bralevo.activity.ui.ai

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.ai.AiMain
import com.bralevo.activity.util.webUtil.WebStart

internal object AiListHotspotsClick : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        WebStart.start(holder.context, (holder.getModel<AiMain.AiHotspots>()).url)
    }
}
