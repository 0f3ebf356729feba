/*
 * Walks a context's ContextWrapper chain to the first WebPopupVisibilityHost and tells it whether
 * a popup is visible or was dismissed. A null context, or a chain with no host, means nothing is
 * notified.
 */
package com.bralevo.activity.util.webUtil

import android.content.Context
import android.content.ContextWrapper

object WebPopupVisibilityDispatcher {

    fun notifyVisible(context: Context?) {
        resolveHost(context)?.onWebPopupVisibilityChanged(true)
    }

    fun notifyDismissed(context: Context?) {
        resolveHost(context)?.onWebPopupVisibilityChanged(false)
    }

    private fun resolveHost(context: Context?): WebPopupVisibilityHost? {
        var current = context
        while (current != null) {
            if (current is WebPopupVisibilityHost) {
                return current
            }
            // A context that is not a ContextWrapper becomes null here, which ends the walk.
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
