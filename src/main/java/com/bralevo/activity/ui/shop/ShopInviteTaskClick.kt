package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Lambda

internal class ShopInviteTaskClick(private val fragment: ShopFragment) :Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Every click goes to extracted with the holder. Position is unused.
        with(fragment) { holder.extracted() }
    }
}
