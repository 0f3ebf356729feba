/*
 * Ignores both arguments and returns the layout id it was built with.
 */
package com.bralevo.activity.ui.shop

import kotlin.jvm.internal.Lambda

class ShopInviteTaskAddType2(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
