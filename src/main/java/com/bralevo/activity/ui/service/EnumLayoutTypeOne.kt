/*
 * Returns the same layout id for every model and position, ignoring both.
 */
package com.bralevo.activity.ui.service

class EnumLayoutTypeOne(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int = layout
}
