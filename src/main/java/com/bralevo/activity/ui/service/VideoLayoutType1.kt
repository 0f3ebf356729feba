/*
 * Returns the layout value given at construction for every model and index.
 */
package com.bralevo.activity.ui.service

class VideoLayoutType1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, index: Int): Int = layout
}
