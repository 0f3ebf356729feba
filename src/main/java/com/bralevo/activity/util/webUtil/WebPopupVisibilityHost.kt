/*
 * Implemented by a context in the wrapper chain to receive changes from
 * WebPopupVisibilityDispatcher.
 */
package com.bralevo.activity.util.webUtil

interface WebPopupVisibilityHost {
    fun onWebPopupVisibilityChanged(isVisible: Boolean)
}
