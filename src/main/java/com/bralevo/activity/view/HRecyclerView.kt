/*
 * Horizontal RecyclerView that, during a drag, compares sideways and vertical travel since the
 * press and lets its parent intercept touches only for mostly vertical drags.
 */
package com.bralevo.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class HRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    var startX: Float = 0f
    var startY: Float = 0f
    var moveX: Float = 0f
    var moveY: Float = 0f
    var offsetX: Float = 0f
    var offsetY: Float = 0f

    /** Scrolls the list so that it starts x pixels from its beginning. */
    fun scrollTo(x: Int) = scrollBy(x - computeHorizontalScrollOffset(), 0)
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            startX = ev.rawX
            startY = ev.rawY
            offsetX = 0f
            offsetY = 0f
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            moveX = ev.rawX
            moveY = ev.rawY
            // Uses raw screen coordinates, so dragging from x 300 to x 250 gives offsetX 50, which
            // is positive for leftward moves.
            offsetX = startX - moveX
            offsetY = startY - moveY
            // Equal travel, including no movement at all, falls to the else branch and lets the
            // parent intercept.
            if (Math.abs(offsetX) > Math.abs(offsetY)) {
                //当检测到横向滑动时，禁止父容器接管触摸事件
                this.parent?.requestDisallowInterceptTouchEvent(true)
            } else {
                //当检测到竖向滑动时，允许父容器接管触摸事件
                this.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Every event still reaches RecyclerView, so its own scrolling and its return value are
        // unchanged.
        return super.onTouchEvent(ev)
    }
}
