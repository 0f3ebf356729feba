/*
 * No-op onCreate callback for task rows; all setup happens when a row is bound.
 */
package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter

/**
 * 任务项 onCreate 空回调。
 */
internal object ShopOnCreateNoop : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
    }
}
