package com.bralevo.activity.ui.service

/**
 * Always returns the layout id given at construction, ignoring model and position.
 */
class MainServiceFragmentInitListAddType3(i:Int):Function2<Any, Int, Int> {
    val layout = i
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
