/*
 * Layout chooser that returns the fixed layout id, ignoring item and position.
 */
package com.bralevo.activity.ui.search

class SearchActivityLayoutType1(
    private val layout: Int
) : Function2<Any, Int, Int> {

    override fun invoke(item: Any, position: Int): Int {
        return layout
    }

}
