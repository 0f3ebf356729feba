/*
 * Layout selector that ignores the model and position and always yields its layout.
 */
package com.bralevo.activity.adapter

class NewsAdapterLinkLayoutType2(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
