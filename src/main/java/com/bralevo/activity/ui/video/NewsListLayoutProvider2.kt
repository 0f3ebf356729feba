/*
 * Returns the same layout ID for every model and position.
 */
package com.bralevo.activity.ui.video

/** 返回固定的布局。 */
class NewsListLayoutProvider2(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int) = layout
}
