package com.bralevo.activity.ui.service

// Maps every item of a registered type to one fixed layout.
internal class ServiceLayoutType1(private val layout: Int) : (Any, Int) -> Int {
    /**
     * The item and position are ignored, so every item gets the same layout.
     */
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
