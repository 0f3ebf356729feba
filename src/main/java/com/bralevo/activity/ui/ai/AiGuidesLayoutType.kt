/*
 * Returns one fixed layout id for every item, ignoring item and index.
 */
package com.bralevo.activity.ui.ai

class AiGuidesLayoutType(private val layout: Int): Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
