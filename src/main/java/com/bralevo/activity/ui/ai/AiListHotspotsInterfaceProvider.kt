package com.bralevo.activity.ui.ai

internal class AiListHotspotsInterfaceProvider(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        // Every item gets this one layout, whatever the model or position.
        return layout
    }
}
