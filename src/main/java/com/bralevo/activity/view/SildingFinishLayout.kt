/*
 * Lets the user drag the content right until it slides out, which is reported through
 * OnSildingFinishListener; the parent ViewGroup is scrolled, not this view. onInterceptTouchEvent
 * takes over mostly-horizontal drags: rightward ones starting within 100 px of the left edge while
 * a set BridgeWebView is at scrollX 0, and leftward ones over 200 px. onTouchEvent moves the
 * parent with the finger and, on release, has the shared Scroller slide it out or back, which
 * computeScroll plays frame by frame. mParentView and viewWidth come from onLayout, so a layout
 * must run before touches.
 */
package com.bralevo.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Scroller
import com.github.lzyzsd.jsbridge.BridgeWebView

class SildingFinishLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0
    private var downY = 0
    /**
     * Previous raw x, so each move scrolls the parent only by the step since the last event.
     */
    private var lastX = 0
    private val mScroller: Scroller = Scroller(context)
    private var isSilding = false
    /**
     * Set when a release passes halfway, so that computeScroll reports the finish once the
     * slide-out ends.
     */
    private var isFinish = false
    private var viewWidth = 0
    private var webView: BridgeWebView? = null
    private var mParentView: ViewGroup? = null
    private var onHideInputListener: OnHideInputListener? = null
    private var onLeftStartIntentListener: OnLeftStartIntentListener? = null
    private var onSildingFinishListener: OnSildingFinishListener? = null

    fun setWebView(webView: BridgeWebView?) {
        this.webView = webView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (onHideInputListener != null) onHideInputListener!!.onHideInput()
                downX = ev.rawX.toInt()
                lastX = downX
                downY = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.rawX.toInt()
                val moveY = ev.rawY.toInt()
                if (Math.abs(moveX - downX) > mTouchSlop && Math.abs(moveY - downY) < mTouchSlop) {
                    //WebView 未横向滚动时，从左边缘向右滑动则拦截事件
                    if (webView != null && webView!!.getScrollX() == 0) {
                        if (moveX - downX > 0 && downX < 100) return true
                    }
                    if (downX - moveX > 200) return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.rawX.toInt()
                // A finger moving right gives a negative delta, so scrollBy makes scrollX negative
                // and the content slides right.
                val deltaX = lastX - moveX
                lastX = moveX
                val moveY = event.rawY.toInt()
                if (Math.abs(moveX - downX) > mTouchSlop && Math.abs(moveY - downY) < mTouchSlop) {
                    isSilding = true
                }
                // Only while the finger is right of the down point; dragging back left of it stops
                // moving the content.
                if (moveX - downX >= 0 && isSilding) {
                    mParentView?.scrollBy(deltaX, 0)
                }
            }
            MotionEvent.ACTION_UP -> {
                // A leftward swipe of over 200 px is reported, and the snap-back below still runs.
                if (downX - event.rawX > 200) {
                    onLeftStartIntentListener?.onLeftStartIntent()
                }
                isSilding = false
                // Example: with viewWidth 1080 the threshold is -540, so a release at -600 slides
                // out and one at -300 snaps back.
                if (mParentView!!.scrollX <= -viewWidth / 2) {
                    isFinish = true
                    scrollRight()
                } else {
                    scrollOrigin()
                    isFinish = false
                }
            }
        }
        // Consuming every event keeps the later MOVE and UP events coming here once the gesture is
        // taken.
        return true
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            // Cached because the touch and scroll code move the parent, not this layout.
            mParentView = parent as ViewGroup
            viewWidth = width
        }
    }

    fun setOnSildingFinishListener(onSildingFinishListener: OnSildingFinishListener) {
        this.onSildingFinishListener = onSildingFinishListener
    }

    fun setOnHideInputhListener(onHideInputListener: OnHideInputListener) {
        this.onHideInputListener = onHideInputListener
    }

    fun setOnLeftStartIntentListener(onLeftStartIntentListener: OnLeftStartIntentListener) {
        this.onLeftStartIntentListener = onLeftStartIntentListener
    }

    interface OnLeftStartIntentListener {
        fun onLeftStartIntent()
    }

    interface OnSildingFinishListener {
        fun onSildingFinish()
    }

    interface OnHideInputListener {
        fun onHideInput()
    }

    /**
     * 向右滑出
     */
    private fun scrollRight() {
        // From scrollX -600 at width 1080 this is 480, so the scroll ends at -1079 after 480 ms.
        val scrollX = viewWidth + mParentView!!.scrollX
        mScroller.startScroll(mParentView!!.scrollX, 0, -scrollX + 1, 0, Math.abs(scrollX))
        postInvalidate()
    }

    private fun scrollOrigin() {
        val delta = mParentView!!.scrollX
        // Returns to 0 at one millisecond per pixel, e.g. 300 ms from -300.
        mScroller.startScroll(mParentView!!.scrollX, 0, -delta, 0, Math.abs(delta))
        postInvalidate()
    }

    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // 滑动的的坐标
            mParentView?.scrollTo(mScroller.currX, mScroller.currY)
            // Invalidating again keeps computeScroll running on each frame until the Scroller
            // finishes.
            postInvalidate()
            if (mScroller.isFinished && isFinish) {
                //滑动完成
                if (onSildingFinishListener != null) onSildingFinishListener!!.onSildingFinish() else {
                    // With no listener, the finished slide-out is undone so the content does not
                    // stay off screen.
                    scrollOrigin()
                    isFinish = false
                }
            }
        }
    }
}
