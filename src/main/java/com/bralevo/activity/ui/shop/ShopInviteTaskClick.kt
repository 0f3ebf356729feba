package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Lambda

internal class ShopInviteTaskClick(private val fragment: ShopFragment) :Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // Every click goes to onTaskClick with the holder. The view id is unused.
        with(fragment) { holder.onTaskClick() }
    }
}
