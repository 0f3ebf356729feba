/*
 * Counts visible web popups so callers act only on transitions: a show returns true on the change
 * from 0 to 1, and a dismiss returns true on the change from 1 to 0.
 */
package com.bralevo.activity.util.webUtil

class WebPopupVisibilityCounter {
    private var visiblePopupCount = 0

    fun onPopupShown(): Boolean {
        visiblePopupCount += 1
        return visiblePopupCount == 1
    }

    fun onPopupDismissed(): Boolean {
        // A dismissal with no matching show keeps the count at 0 and returns false.
        if (visiblePopupCount <= 0) {
            visiblePopupCount = 0
            return false
        }

        visiblePopupCount -= 1
        return visiblePopupCount == 0
    }

}
