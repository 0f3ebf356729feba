/*
 * Maps every item and position to the one layout id given at construction.
 */
package com.bralevo.activity.ui.ai

/**子itme键入函数
 *
 */
class AiListTypeLayout10(private val layout: Int) : (Any, Int) -> Int {
  override fun invoke(item: Any, index: Int): Int {
    return layout
  }
}
