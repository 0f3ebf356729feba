/*
 * Callback passing integer x and y coordinates along with a MotionEvent.
 */
package com.bralevo.activity.interfaces

import android.view.MotionEvent

interface ListTouchHandler {
    fun onScrollXy(x: Int, y: Int, ev: MotionEvent)
}
