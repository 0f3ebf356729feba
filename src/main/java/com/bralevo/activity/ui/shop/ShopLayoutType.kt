/*
 * Layout selector that returns the given layout for any model and position.
 */
package com.bralevo.activity.ui.shop

/**
 * 任务项布局类型（addType 使用，始终返回固定布局）。
 */
class ShopLayoutType(
    private val layout: Int,
) : (Any, Int) -> Int? {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
