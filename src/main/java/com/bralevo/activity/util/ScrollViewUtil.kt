package com.bralevo.activity.util

import android.view.MotionEvent
import com.bralevo.activity.view.HorizontalListView

class ScrollViewUtil {
    private var mRecyclerView: HorizontalListView? = null
    private var isScroll = true

    fun onScrollXy(x: Int, y: Int, ev: MotionEvent) {
        // This does nothing until a view is set, and setting null detaches it again.
        mRecyclerView?.scrollTo(x)
    }

    fun setRecyclerView(recyclerView: HorizontalListView?) {
        mRecyclerView = recyclerView
    }
}
