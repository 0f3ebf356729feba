package com.bralevo.activity.ui.ai

import com.drake.brv.BindingAdapter

class AiGuidesOnClick(private val fragment: AiFragment?): Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    private var fragment2: AiFragment2? = null

    // 主界面引导列表展示项 点击实现
    constructor(fragment: AiFragment2) : this(null) {
        fragment2 = fragment
    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // The model type is inferred from the parameter of questionParameterProcessing; the
        // view id is ignored.
        fragment?.questionParameterProcessing(holder.getModel())
        // The guide's text is handed to the fragment as the question.
        fragment2?.questionParameterProcessing(holder.getModel<String>())
    }
}
