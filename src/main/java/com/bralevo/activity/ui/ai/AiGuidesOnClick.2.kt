package com.bralevo.activity.ui.ai

import com.drake.brv.BindingAdapter

// 主界面引导列表展示项 点击实现
class AiGuidesOnClick(private val fragment: AiFragment2) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p0: BindingAdapter.BindingViewHolder, p1: Int) {
        // The guide's text is handed to the fragment as the question.
        fragment.questionParameterProcessing(p0.getModel<String>())
    }
}
