/*
 * Forwards a task row click to the fragment's onTaskClick on the clicked holder; the view id is
 * not used.
 */
package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter

/**
 * 任务行点击转发。
 */
internal class ShopTaskClickHandler(
    private val fragment: ShopFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        with(fragment) { holder.onTaskClick() }
    }
}
