/*
 * Gives back the layout it was built with for every model and position.
 */
package com.bralevo.activity.fragment

class TopicSquareMainFragmentInitView4AddType1(
    private val layout: Int
) : (Any, Int) -> Int {

    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
