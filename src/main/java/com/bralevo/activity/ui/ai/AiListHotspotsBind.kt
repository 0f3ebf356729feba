/*
 * Binds a hotspot row by writing the AiMain.AiHotspots model's title into the item layout's text
 * view.
 */
package com.bralevo.activity.ui.ai

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.ai.AiMain
import com.bralevo.activity.databinding.ItemAiListHotspotsItemBinding

internal object AiListHotspotsBind : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is created only on a holder's first bind and stored on it, so recycled
        // holders reuse it.
        val viewBinding = if (holder.viewBinding==null){ 
            val bind = ItemAiListHotspotsItemBinding.bind(holder.itemView)
            holder.viewBinding = bind
            bind }
        else holder.viewBinding as ItemAiListHotspotsItemBinding
        viewBinding.text.text = (holder.getModel<AiMain.AiHotspots>()).title
    }
}
