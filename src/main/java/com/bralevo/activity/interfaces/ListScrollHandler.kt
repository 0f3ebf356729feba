/*
 * Callback pair mirroring AbsListView events: visible item counts while scrolling, and
 * scroll-state changes.
 */
package com.bralevo.activity.interfaces

import android.widget.AbsListView

interface ListScrollHandler {
    fun onScrollHandler (view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int)

    fun onScrollStateChanged (view: AbsListView, scrollState: Int)
}
