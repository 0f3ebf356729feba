/*
 * Returns the stored layout, whatever the item or position.
 */
package com.bralevo.activity.ui.search

class SortAddTypeTwo(private val layout: Int) : Function2<Any, Int, Int> {
    override operator fun invoke(item: Any, position: Int) = layout
}
