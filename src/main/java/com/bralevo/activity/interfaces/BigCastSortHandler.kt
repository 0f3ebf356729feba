/*
 * Single-method callback delivering a sort type, given as a string.
 */
package com.bralevo.activity.interfaces

interface BigCastSortHandler {
    fun onSortHandler(type: String)
}
