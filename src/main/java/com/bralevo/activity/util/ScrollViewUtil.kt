/*
 * Holds an HRecyclerView and passes horizontal scroll positions on to it.
 */
package com.bralevo.activity.util

import android.view.MotionEvent
import com.bralevo.activity.view.HRecyclerView

class ScrollViewUtil {
    private var mRecyclerView: HRecyclerView? = null
    private var isScroll = true

    fun onScrollXy(x: Int, y: Int, ev: MotionEvent) {
        // Only x is forwarded. Nothing happens until setRecyclerView has supplied a view.
        mRecyclerView?.scrollTo(x)
    }

    fun setRecyclerView(recyclerView: HRecyclerView?) {
        mRecyclerView = recyclerView
    }
}
