package com.bralevo.activity.ui.service

/**
 * Returns the fixed layout regardless of model or position.
 */
class EnumLayoutTypeTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout

}
