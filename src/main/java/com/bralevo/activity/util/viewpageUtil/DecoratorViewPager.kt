/*
 * A ViewPager that tells taps from swipes and keeps its parent from taking over horizontal drags.
 * onTouchEvent records the raw start point on ACTION_DOWN and compares each ACTION_MOVE position
 * with it. While horizontal travel exceeds vertical travel, it asks the parent not to intercept,
 * and it marks the gesture as a move once either axis passes 20 pixels. On ACTION_UP,
 * onClickListener fires only if no move was marked, and every event still goes to the ViewPager's
 * own handling.
 */
package com.bralevo.activity.util.viewpageUtil

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class DecoratorViewPager : ViewPager {
    private var mPosition = 0
    private var mContext: Context? = null
    /**
     * Called from onTouchEvent on ACTION_UP only when the gesture never passed the 20-pixel
     * threshold; null means taps are simply ignored.
     */
    var onClickListener: DecoratorViewPagerOnClickListener? = null


    private var start_x = 0f
    private var start_y = 0f
    private var end_x = 0f
    private var end__y = 0f

    /**
     * ScrollView下级连标题
     * @param parent
     */
    private var nestedParent: ViewGroup? = null
    fun setNestedpParent(parent: ViewGroup) {
        nestedParent = parent
    }

    private constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
    }

    /**
     * 点击事件的判断
     * 1. 记录手指第一次触碰屏幕的位置
     * 2. 移动时计算与起始位置的偏移量
     * 3. 如果偏移量大于指定距离（20），则标记为移动
     * 4. 手指离开屏幕时，未标记移动才触发onClick()
     */
    var startX = 0f
    var startY = 0f
    var moveX = 0f
    var moveY = 0f
    var offsetX /* 横向偏移量 */ = 0f
    var offsetY /* 纵向偏移量 */ = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 是否是移动标记
     */
    var isMove: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Returns the ViewPager's own result, so the tap detection only watches events and never
     * consumes them itself.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 按下情况
        if (event.action == MotionEvent.ACTION_DOWN) {
            startX = event.rawX // 开始触碰点
            startY = event.rawY
            offsetX = 0f
            offsetY = 0f
            isMove = false
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            moveX = event.rawX // 移动过程中触碰点
            moveY = event.rawY
            // Offsets are start minus current, so a finger moving left or up gives positive
            // values; e.g. start 300, now 260 gives offsetX 40.
            offsetX = startX - moveX // 计算一次偏移量
            offsetY = startY - moveY // 计算一次偏移量

            // 判断左右滑动
            if (abs(offsetX) > abs(offsetY)) {
                this.parent?.requestDisallowInterceptTouchEvent(true)
            } else {
                this.parent?.requestDisallowInterceptTouchEvent(false)
            }

            // 给isMove赋值
            if (abs(offsetX) > 20 || abs(offsetY) > 20) {
                isMove = true
            }
            // 移动中
        } else if (event.action == MotionEvent.ACTION_UP) {
            // 判断是否是“点击”
            if (!isMove) {
                if (onClickListener != null) onClickListener?.onClick()
            }
        }
        return super.onTouchEvent(event)
    }

    interface DecoratorViewPagerOnClickListener {
        fun onClick()
    }

    /**
     * Acts only on the parent passed to setNestedpParent; when none was given the call does
     * nothing.
     */
    private fun setDisallow(isScroll: Boolean) {
        if (nestedParent != null) {
            if (this.nestedParent != null) {
                nestedParent?.requestDisallowInterceptTouchEvent(isScroll)
            }
        }
    }

    fun getPosition(position: Int) {
        mPosition = position
    }
}
