/*
 * Returns the constructor's layout id for every item and position.
 */
package com.bralevo.activity.ui.csj

class TitleAddType2(private val layout: Int) :Function2<@ParameterName(name = "item") Any, Int, Int> {

    override fun invoke(item: Any, position: Int): Int {
        return layout
    }

}
