/*
 * Returns the stored layout id for any model and position.
 */
package com.bralevo.activity.ui.ai

// 主界面文章列表展示项 列表实现
class AiArticlesTypeFactory2(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
