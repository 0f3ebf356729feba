/*
 * Picks the same layout for every model and index in the list.
 */
package com.bralevo.activity.ui.ai

class AiHotspotLayoutType(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, index: Int): Int = layout
}
