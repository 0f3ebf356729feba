/*
 * Returns the stored layout id for any model and position.
 */
package com.bralevo.activity.ui.ai

// 主界面文章列表展示项 接口实现
class AiArticlesTypeFactory1(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
