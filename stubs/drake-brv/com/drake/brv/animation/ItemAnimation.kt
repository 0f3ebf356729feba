// Stand-in for the drake BRV library (not served): only the members this app calls.
package com.drake.brv.animation

import android.view.View

/** Runs when an item first appears in its list. */
interface ItemAnimation {
    fun onItemEnterAnimation(view: View)
}
