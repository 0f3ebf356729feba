/*
 * Item enter hook that only logs the entering view's adapter position at error level under tag
 * recyclerview, without animating the view.
 */
package com.bralevo.activity.ui.test

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.animation.ItemAnimation

class AlphaItemAnimation(private val recyclerview: RecyclerView) : ItemAnimation {
    override fun onItemEnterAnimation(view: View) {
        Log.e("recyclerview", "onItemEnterAnimation" + recyclerview.getChildAdapterPosition(view))
    }
}
