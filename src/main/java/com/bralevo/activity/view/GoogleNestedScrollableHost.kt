package com.bralevo.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * Wraps a list that scrolls the same way as the ViewPager2 it sits in, so a swipe moves the inner
 * list while it can still scroll and the pager only after it has reached its end. A swipe across
 * the pager's direction is left to the pager's parents.
 */
class GoogleNestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    private fun pager(): ViewPager2? {
        var view = parent as? View
        while (view != null && view !is ViewPager2) view = view.parent as? View
        return view as? ViewPager2
    }

    private fun childCanScroll(orientation: Int, delta: Float): Boolean {
        val child = if (childCount > 0) getChildAt(0) else return false
        val direction = -delta.sign.toInt()
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) child.canScrollHorizontally(direction)
        else child.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val orientation = pager()?.orientation
        if (orientation != null && (childCanScroll(orientation, -1f) || childCanScroll(orientation, 1f))) {
            if (e.action == MotionEvent.ACTION_DOWN) {
                startX = e.x
                startY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dx = e.x - startX
                val dy = e.y - startY
                val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // The pager's own direction counts half, so a diagonal swipe goes to the list.
                val along = if (horizontal) abs(dx) * .5f else abs(dy) * .5f
                val across = if (horizontal) abs(dy) else abs(dx)
                if (along > touchSlop || across > touchSlop) {
                    if (across > along) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(childCanScroll(orientation, if (horizontal) dx else dy))
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
