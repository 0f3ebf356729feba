/*
 * Turns pull-to-refresh back on for an attached SmartRefreshLayout whenever a press starts on this
 * app bar, and records that press in isDown; all touch handling then proceeds as in a plain
 * AppBarLayout.
 */
package com.bralevo.activity.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ZsHaoAppBarLayout:AppBarLayout {
    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs)
    /**
     * Set by the caller; while null, a press only updates isDown.
     */
    var refreshLayout:SmartRefreshLayout? = null
    /**
     * Set on each press; nothing in this class clears it.
     */
    var isDown = false
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action){
            MotionEvent.ACTION_DOWN->{
                // Done in dispatch, before children or onTouchEvent see the press, so refresh is
                // enabled even when a child consumes it.
                refreshLayout?.setEnableRefresh(true)
                isDown = true
            }
            MotionEvent.ACTION_CANCEL->{
                //ACTION_CANCEL更准确的含义应该是：滑动废弃。
            }
            MotionEvent.ACTION_UP->{

            }
        }
        // Every event still goes to the normal AppBarLayout handling.
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action){
            MotionEvent.ACTION_DOWN->{
                isDown = true
            }
            MotionEvent.ACTION_UP->{

            }
        }
        return super.onTouchEvent(event)
    }
}
