/*
 * Maps any model and position to the single layout given at construction.
 */
package com.bralevo.activity.ui.ai

internal class AiListHotspotsTypeProvider(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
