/*
 * Layout selector that returns its fixed layout id for any model and position.
 */
package com.bralevo.activity.adapter

class NewsAdapterLinkLayoutType1 (val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
