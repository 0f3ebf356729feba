/*
 * Yields one fixed layout id for every model and position it is asked about.
 */
package com.bralevo.activity.ui.shop

import kotlin.jvm.internal.Lambda

class ShopInviteTaskAddType1(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
