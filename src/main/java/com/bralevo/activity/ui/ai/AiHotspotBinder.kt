/*
 * Fills one hotspot row by taking the row's model as an AiMain.AiHotspots and showing its title in
 * the bound text view.
 */
package com.bralevo.activity.ui.ai

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.ai.AiMain
import com.bralevo.activity.databinding.ItemAiListHotspotsItemBinding

val AiHotspotBinder: BindingAdapter.BindingViewHolder.() -> Unit = {
    val binding = getBinding<ItemAiListHotspotsItemBinding>()
    binding.text.text = getModel<AiMain.AiHotspots>().title
}
