/*
 * Layout selector that returns the same layout for every model and position.
 */
package com.bralevo.activity.ui.ai

class AiFragmentAddType7(val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
