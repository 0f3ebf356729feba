/*
 * Makes a ViewPager2 less eager to change pages by reaching its inner RecyclerView through
 * reflection and tripling that RecyclerView's touch slop. Any reflection failure is swallowed and
 * the pager is left as it was.
 */
package com.bralevo.activity.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.Field

/**
 * ViewPager2 支持页面切换灵敏度调节
 */
fun ViewPager2.sensitivity() {
    try {
        //找到ViewPager2对于的RecyclerView
        val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val mTouchSlop = touchSlopField.get(recyclerView) as Int
        // Each call multiplies the current value again, so calling twice gives 9 times the
        // original slop.
        touchSlopField.set(recyclerView, mTouchSlop * 3)       //最小拖动距离放大 3 倍
    } catch (ignore: Exception) {
    }
}
