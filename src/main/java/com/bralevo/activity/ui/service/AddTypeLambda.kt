/*
 * Returns the same layout id for every model and index it receives.
 */
package com.bralevo.activity.ui.service

class AddTypeLambda(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, index: Int): Int = layout
}
