/*
 * Gives every item and position the single layout passed at construction.
 */
package com.bralevo.activity.popupwindow

internal class PosterItemLayoutType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
