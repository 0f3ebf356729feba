/*
 * Returns the constructor's layout id for any model and any position.
 */
package com.bralevo.activity.ui.service

class MainServiceFragmentInitListAddType3(i:Int):Function2<Any, Int, Int> {
    val layout = i
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
