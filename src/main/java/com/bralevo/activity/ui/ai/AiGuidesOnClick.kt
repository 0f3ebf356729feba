package com.bralevo.activity.ui.ai

import com.drake.brv.BindingAdapter

class AiGuidesOnClick(private val fragment: AiFragment): Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The model type is inferred from the parameter of questionParameterProcessing; the
        // position is ignored.
        fragment.questionParameterProcessing(holder.getModel())
    }
}
