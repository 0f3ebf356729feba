/*
 * Create callback that does nothing, so new featured holders get no extra setup.
 */
package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Lambda

internal object ShopFeaturedListCreate : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
    }
}
