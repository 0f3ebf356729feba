/*
 * Add-data filter for a BindingAdapter that always returns false.
 */
package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter

object ShopAddDataFilterFalse : (BindingAdapter) -> Boolean {
    override fun invoke(adapter: BindingAdapter): Boolean = false
}
