/*
 * Layout selector that returns its fixed layout id for any model and position.
 */
package com.bralevo.activity.adapter

class NewsAdapterLinkLayoutType1 (val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
