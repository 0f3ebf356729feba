/*
 * Callback passing an item position together with its string id.
 */
package com.bralevo.activity.interfaces

interface BigCastAttentHandler {
    fun onAttentHandler(position: Int, id:String)
}
