/*
 * Registers the hotspot row layout for AiMain.AiHotspots models, then attaches AiHotspotBinder for
 * binding and AiHotspotClickHandler for taps on the text view.
 */
package com.bralevo.activity.ui.ai

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.ai.AiMain
import com.bralevo.activity.R

object AiHotspotsSetup: Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<AiMain.AiHotspots>(R.layout.item_ai_list_hotspots_item)
        setup.onBind(AiHotspotBinder)
        setup.onClick(R.id.text, block = AiHotspotClickHandler)
    }
}
