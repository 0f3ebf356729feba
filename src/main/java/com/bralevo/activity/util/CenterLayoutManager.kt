/*
 * LinearLayoutManager whose smooth scrolls end with the target item centred, and whose horizontal
 * scrolling can be turned off. smoothScrollToPosition passes a CenterSmoothScroller to
 * startSmoothScroll. That scroller's calculateDtToFit returns the distance between the centre of
 * the RecyclerView and the centre of the item. Setting isHorizontallyScroll to false makes
 * canScrollHorizontally report false.
 */
package com.bralevo.activity.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {
    var isHorizontallyScroll = true
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val scroller: RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView.context)
        scroller.setTargetPosition(position)
        startSmoothScroll(scroller)
    }

    override fun canScrollHorizontally(): Boolean {
        // When the flag is true the result comes from super, which is true only for a horizontal
        // orientation.
        return if (!isHorizontallyScroll) {
            false
        } else super.canScrollHorizontally()
    }

    // 滚动时让目标项居中
    private class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // The result is box centre minus view centre, and snapPreference is ignored. For a box
            // of 0..1000 (centre 500) and a view at 700..900 (centre 800) it gives -300, which
            // moves the view 300px toward the start.
            return (boxStart + (boxEnd - boxStart) / 2
                    - (viewStart + (viewEnd - viewStart) / 2))
        }
    }
}
