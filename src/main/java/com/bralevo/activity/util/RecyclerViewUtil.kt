/*
 * Drives a self-repeating horizontal auto-scroll of a RecyclerView using one Handler and one
 * Runnable that reposts itself. Call setRecyclerView before anything else. postDelayed starts the
 * loop after one second, and removeCallback stops it. setOnTouch pauses the loop while the user
 * touches the list and restarts it on release, through the isScroll flag it shares with the
 * runnable.
 */
package com.bralevo.activity.util

import android.os.Handler
import android.view.MotionEvent
import android.view.View.OnTouchListener
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewUtil {
    private var mRecyclerView: RecyclerView? = null
    private var isScroll = true
    /**
     * Two-phase end state: the first tick that finds the end sets this and waits 2000 ms, and the
     * next tick smooth-scrolls to position 0 and clears it.
     */
    private var isSmoothScroll = false
    /**
     * The no-argument Handler binds to the creating thread's Looper, so this class must be built
     * on a looper thread such as the main thread.
     */
    private var mHandler = android.os.Handler()
    // Scrolls horizontally step by step; at the end waits, then jumps back to the first item
    private val scrollRunnable: Runnable = object : Runnable {
        override fun run() {
            // When isScroll is false the runnable returns without reposting, which ends the loop
            // until postDelayed is called again.
            if (isScroll) {
                if (isVisBottom()) {
                    if (isSmoothScroll) {
                        isSmoothScroll = false
                        mRecyclerView?.smoothScrollToPosition(0)
                        mHandler.postDelayed(this, 1000)
                    } else {
                        isSmoothScroll = true
                        mHandler.postDelayed(this, 2000)
                    }
                } else {
                    // 2 px every 10 ms moves the list about 200 px per second.
                    mRecyclerView?.scrollBy(2, 0)
                    mHandler.postDelayed(this, 10)
                }
            }
        }
    }

    fun postDelayed() {
        mHandler.postDelayed(scrollRunnable, 1000)
    }

    fun removeCallback() {
        mHandler.removeCallbacks(scrollRunnable)
    }

    private fun isVisBottom(): Boolean {
        // With no view set this returns false, so the runnable keeps reposting every 10 ms while
        // scrollBy on null does nothing.
        mRecyclerView ?: return false;
        val offset: Int = mRecyclerView?.computeHorizontalScrollOffset()!!
        val extent: Int = mRecyclerView?.computeHorizontalScrollExtent()!!
        val range: Int = mRecyclerView?.computeHorizontalScrollRange()!!
        // For example, offset 800 + extent 400 >= range 1200 counts as the end.
        return (offset + extent) >= range;
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        mRecyclerView = recyclerView
    }

    fun setOnTouch() {
        mRecyclerView?.setOnTouchListener(OnTouchListener { v, event
            ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isScroll = false
                    removeCallback()
                }
                MotionEvent.ACTION_MOVE -> {
                    isScroll = false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isScroll = true
                    postDelayed()
                }
            }
            // Returning false leaves the event to the RecyclerView, so manual dragging still
            // works.
            false
        })
    }
}
