/*
 * Sets up a BRV list whose String models use the guide item layout, are bound by AiGuidesOnBind,
 * and send taps on R.id.itemView to AiGuidesOnClick.
 */
package com.bralevo.activity.ui.ai

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.bralevo.activity.R

/**
 * 列表配置接口
 */
internal class AiFragmentListSetup(val fragment: AiFragment) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(
        setup: BindingAdapter,
        recyclerView: RecyclerView,
    ) {
        // Rows are matched by model type, so only String models render in this list.
        setup.addType<String>(R.layout.item_ai_list_guides_item)
        setup.onBind(AiGuidesOnBind)
        setup.onClick(
            *intArrayOf(
                R.id.itemView
            ), block = AiGuidesOnClick(fragment)
        )
    }
}
