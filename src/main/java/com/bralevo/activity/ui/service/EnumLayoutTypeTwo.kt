/*
 * Always yields the constructor's layout id, whatever model or position is passed.
 */
package com.bralevo.activity.ui.service

class EnumLayoutTypeTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout

}
