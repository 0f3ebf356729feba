/*
 * Two-argument function that ignores model and position, always returning the constructor's
 * layout.
 */
package com.bralevo.activity.ui.service

import kotlin.jvm.internal.Lambda

class ServiceMain2FragmentLayoutType13(private val layout: Int) : Lambda<Int>(2),Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
