/*
 * Filter lambda that returns false for any BindingAdapter it is given.
 */
package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter

val ShopAddDataFilter: ((BindingAdapter) -> Boolean) = {
    false
}
