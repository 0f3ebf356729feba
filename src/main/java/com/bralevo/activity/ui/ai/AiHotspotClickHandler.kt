/*
 * Opens the clicked hotspot's url through WebStart; the position argument is not used.
 */
package com.bralevo.activity.ui.ai

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.ai.AiMain
import com.bralevo.activity.util.webUtil.WebStart

val AiHotspotClickHandler: BindingAdapter.BindingViewHolder.(Int) -> Unit = {
    WebStart.start(context, getModel<AiMain.AiHotspots>().url)
}
