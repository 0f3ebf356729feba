/*
 * Shows a looping carousel of five cards: two wide, then three narrow, with the row shifted left
 * by one wide card plus margin so the first card waits off-screen. A swipe, from touch or the
 * timer, animates translationX by that step while one card changes width. At the end a child from
 * one end is moved to the other, the shift is undone and that card is refilled from the list, so
 * the content wraps. The scrolling flag, the child order and translationX are shared by the swipe,
 * touch and refill code, and setData must run before any swipe because it builds the children.
 */
package com.bralevo.activity.ui.test

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import cn.alberia.payment.util.ext.get

import com.drake.net.time.Interval
import com.drake.net.time.IntervalStatus
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageHotActivity
import com.bralevo.activity.R
import com.bralevo.activity.util.Utils

import java.util.concurrent.TimeUnit

import kotlin.math.abs

class ScrollCardViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * True from the start to the end of a swipe animation. While it is set, touches are
     * intercepted and not acted on, and autoScroll does not start.
     */
    var scrolling = false
    lateinit var view1: ScrollCardView
    lateinit var view2: ScrollCardView
    lateinit var view3: ScrollCardView
    lateinit var view4: ScrollCardView
    lateinit var view5: ScrollCardView
    /**
     * x1/y1 come from ACTION_DOWN and x2/y2 from the latest ACTION_MOVE; their difference picks
     * the swipe direction.
     */
    var x1 = 0f
    var x2 = 0f
    var y1 = 0f
    var y2 = 0f
    /**
     * When true, each timer tick calls leftSwipe; when false, rightSwipe. Nothing in this class
     * changes it.
     */
    var autoScrollDirection = true
    lateinit var list: List<InformationServicePageHotActivity>
    /**
     * Ticks every three seconds. It is paused when a touch swipe starts and resumed after a swipe
     * animation ends if it is not active.
     */
    var interval: Interval = Interval(3, TimeUnit.SECONDS)

    /**
     * These sizes are derived once in init from the display width, and every measure, layout and
     * animation step uses them.
     */
    var displayWidth = 0f
    var bigViewWidth = 0f
    var viewHeight = 0f
    var smallViewWidth = 0f
    private var dp10 = 0

    var autoScroll = false

    init {
        orientation = HORIZONTAL
        displayWidth = Utils.getDisplayWidth(context).toFloat()
        // For a display width of 1080: bigViewWidth ≈ 371, viewHeight ≈ 236.3, smallViewWidth ≈
        // 283.
        bigViewWidth = displayWidth * 0.34351146f // 占屏幕34.35%
        viewHeight = bigViewWidth * 0.637037037f
        smallViewWidth = displayWidth * 0.2620865f

        // Lets children draw outside this group's bounds, so cards that are shifted by
        // translationX or still growing are not cut off.
        clipChildren = false

        dp10 = R.dimen.dp_10.get

        // This is always true here, so every setData that gets past its empty check starts the
        // timer.
        autoScroll = true
    }

    /**
     * Keeps super's measurement unless a layoutParams dimension is WRAP_CONTENT, in which case
     * that dimension is replaced by the computed size. layoutParams must be non-null when this
     * runs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Room for two wide and three narrow cards plus dp_80; with the 1080 example that is 2*371
        // + 3*283 = 1591 before dp_80 is added.
        val widthCalculate =
            (bigViewWidth * 2 + smallViewWidth * 3 + R.dimen.dp_80.get).toInt()
        val heightCalculate = viewHeight.toInt()

        if (layoutParams.width == LayoutParams.WRAP_CONTENT && layoutParams.height == LayoutParams.WRAP_CONTENT) {
            // 自适应应该做的事情
            widthSize = widthCalculate
            heightSize = heightCalculate
            setMeasuredDimension(widthSize, heightSize)
        } else if (layoutParams.width == LayoutParams.WRAP_CONTENT) {
            // 宽度为自适应
            widthSize = widthCalculate
            setMeasuredDimension(widthSize, heightSize)
        } else if (layoutParams.height == LayoutParams.WRAP_CONTENT) {//宽度是一个精确值
            //高度为自适应
            heightSize = heightCalculate
            setMeasuredDimension(widthSize, heightSize)
        }
    }

    /**
     * 初始化数据
     */
    private fun initView(context: Context) {

        // translationX归零
        translationX = 0f
        // Touch coordinates start from zero again, because this runs on every setData and rebuilds
        // the row from scratch.
        x1 = 0f
        x2 = 0f
        y1 = 0f
        y2 = 0f

        // 初始化view
        removeAllViews()

        // 大view，位于最左边，初始时通过translationX移出屏幕
        view1 = ScrollCardView(context)
        // Every card gets all three sizes so it can change between modes. The first two are laid
        // out wide and the last three narrow, each with a dp10 end margin, which is why one scroll
        // step is bigViewWidth + dp10.
        view1.initObject(bigViewWidth, smallViewWidth, viewHeight)
        val params1 = LayoutParams(bigViewWidth.toInt(), viewHeight.toInt())
        params1.marginEnd = dp10
        view1.layoutParams = params1
        view1.checkBigOrSmall(false)
        addView(view1)

        // 大view，初始显示在第一个位置
        view2 = ScrollCardView(context)
        view2.initObject(bigViewWidth, smallViewWidth, viewHeight)
        val params2 = LayoutParams(bigViewWidth.toInt(), viewHeight.toInt())
        params2.marginEnd = dp10
        view2.layoutParams = params2
        view2.checkBigOrSmall(false)
        addView(view2)

        // 小模式view
        view3 = ScrollCardView(context)
        view3.initObject(bigViewWidth, smallViewWidth, viewHeight)
        val params3 = LayoutParams(smallViewWidth.toInt(), viewHeight.toInt())
        params3.marginEnd = dp10
        view3.layoutParams = params3
        view3.checkBigOrSmall(true)
        addView(view3)

        // 小模式view
        view4 = ScrollCardView(context)
        view4.initObject(bigViewWidth, smallViewWidth, viewHeight)
        val params4 = LayoutParams(smallViewWidth.toInt(), viewHeight.toInt())
        params4.marginEnd = dp10
        view4.layoutParams = params4
        view4.checkBigOrSmall(true)
        addView(view4)

        // 小模式view，位于最右边
        view5 = ScrollCardView(context)
        view5.initObject(bigViewWidth, smallViewWidth, viewHeight)
        val params5 = LayoutParams(smallViewWidth.toInt(), viewHeight.toInt())
        params5.marginEnd = dp10
        view5.layoutParams = params5
        view5.checkBigOrSmall(true)
        // The shift that follows, bigViewWidth + dp10 to the left, hides view1 and puts view2 at
        // the start.
        addView(view5)

        // translationX 设置为负值，显示第二个view
        translationX = -(bigViewWidth + dp10)
    }

    /**
     * 设置数据
     */
    fun setData(list: List<InformationServicePageHotActivity>?) {
        // Null or empty input leaves the current cards, list and timer as they are.
        if (list.isNullOrEmpty()) {
            return
        }

        // The children are recreated on every call, before the new list is stored.
        initView(context)

        this.list = list
        // view1, the hidden left buffer, gets the last item, and view2..view5 get items from index
        // 0 onward, wrapping around the list size; for example, size 3 gives 2,0,1,2,0. With more
        // than five items, view5 shows list[3] and later items enter through checkDataAnimatorEnd.
        when (list.size) {
            1 -> {
                view1.showData(list[0])
                view2.showData(list[0])
                view3.showData(list[0])
                view4.showData(list[0])
                view5.showData(list[0])
            }

            2 -> {
                view1.showData(list[1])
                view2.showData(list[0])
                view3.showData(list[1])
                view4.showData(list[0])
                view5.showData(list[1])
            }

            3 -> {
                view1.showData(list[2])
                view2.showData(list[0])
                view3.showData(list[1])
                view4.showData(list[2])
                view5.showData(list[0])
            }

            4 -> {
                view1.showData(list[3])
                view2.showData(list[0])
                view3.showData(list[1])
                view4.showData(list[2])
                view5.showData(list[3])
            }

            5 -> {
                view1.showData(list[4])
                view2.showData(list[0])
                view3.showData(list[1])
                view4.showData(list[2])
                view5.showData(list[3])
            }

            else -> {
                view1.showData(list[list.size - 1])
                view2.showData(list[0])
                view3.showData(list[1])
                view4.showData(list[2])
                view5.showData(list[3])
            }
        }

        if (autoScroll) {
            autoScroll()
        }
    }

    /**
     * 自动滚动
     */
    private fun autoScroll() {
        // Needs list to be set by setData first, and does nothing while a swipe is running.
        if (list.isEmpty() || scrolling) {
            return
        }
        // Each tick starts one swipe in the autoScrollDirection; the finish callback does nothing.
        interval.stop()
        interval = Interval(3, TimeUnit.SECONDS)
        interval.subscribe {
            if (autoScrollDirection) leftSwipe() else rightSwipe()
        }.finish {

        }.start()
    }


    /**
     * Stops the timer; a swipe animation that is already running is not cancelled.
     */
    fun stopAutoScroll() {
        interval.stop()
    }

    /**
     * 对子view赋值
     */
    fun checkDataAnimatorEnd(isLeftScroll: Boolean) {
        // Runs after the children are reordered. For a left swipe, the last child gets the item
        // after the one its neighbour shows, wrapping from the end to index 0; for example, with 6
        // items, a neighbour showing list[5] gives index -1, so the last child shows list[0].
        if (isLeftScroll) {
            val childView2 = getChildAt(childCount - 2) as ScrollCardView
            var index = list.indexOf(childView2.data)
            if (index == list.size - 1) index = -1
            val lastView = getChildAt(childCount - 1) as ScrollCardView
            lastView.showData(list[index + 1])
            val newView = getChildAt(childCount - 1) as ScrollCardView
            newView.checkBigOrSmall(true)
        } else {
            val childView1 = getChildAt(1) as ScrollCardView
            var index = list.indexOf(childView1.data)
            // For a right swipe, the first child gets the item before the one child 1 shows,
            // wrapping from 0 to the end; for example, with size 4 and child 1 showing list[0],
            // index becomes 4, so it shows list[3].
            if (index == 0) index = list.size
            val firstView = getChildAt(0) as ScrollCardView
            firstView.showData(list[index - 1])
            val newView = getChildAt(0) as ScrollCardView
            newView.checkBigOrSmall(false)
        }
    }

    /**
     * Claims every event while an animation runs, so the children get none. On a mostly horizontal
     * ACTION_MOVE it pauses the timer, starts one swipe and takes over the gesture; vertical moves
     * and other events go to the children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (scrolling) {
            return true
        }
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //记录按下时候的坐标
                x1 = event.x
                y1 = event.y
                false
            }

            MotionEvent.ACTION_MOVE -> {
                x2 = event.x
                y2 = event.y
                // For example, down at (100,50) and move to (60,55) gives x = -40 and y = 5; since
                // |x| > |y| and x < 0, leftSwipe runs.
                val x = x2 - x1
                val y = y2 - y1
                //水平距离大于垂直距离时视为左右滑动
                if (abs(x) > abs(y) && abs(x) > ViewConfiguration.get(context).scaledTouchSlop) {
                    interval.pause()
                    if (x > 0) {
                        // 右滑
                        rightSwipe()
                    } else {
                        // 左滑
                        leftSwipe()
                    }
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }

    /**
     * 左滑动画
     */
    fun leftSwipe() {
        // The starting translationX is captured once, so each frame sets an absolute value from
        // the start rather than adding to the previous frame.
        val translationX = this.translationX
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        // 1000 ms and linear. The step uses dp_10, the same resource as dp10, so it matches the
        // margins set in initView.
        valueAnimator.duration = 1000L
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            val animValue = it.animatedValue as Float
            //translationX 在当前值基础上逐渐减去 bigView + dp10
            setTranslationX(translationX - animValue * (bigViewWidth + R.dimen.dp_10.get))
            //获取第三个view
            val lastView = getChildAt(2)
            // Child 2, the first narrow card, grows linearly to the wide width; at animValue 0.5
            // with the example sizes it is 283 + 88*0.5 = 327.
            val params = lastView.layoutParams
            // 该view动画过程中，width逐渐变大
            params.width = (smallViewWidth + (bigViewWidth - smallViewWidth) * animValue).toInt()
            lastView.layoutParams = params

            if (lastView is ScrollCardView) {
                lastView.checkBigOrSmall(animValue, true)
            }
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                scrolling = true
            }

            // Old child 0 (wide, off-screen) gets narrow params and moves to the end. translationX
            // then moves back by one step so the visible cards do not jump, and the row again has
            // two wide cards followed by three narrow ones.
            override fun onAnimationEnd(animation: Animator) {
                scrolling = false

                // 获取第一个view
                val firstView = getChildAt(0)
                val params = LayoutParams(smallViewWidth.toInt(), viewHeight.toInt())
                params.marginEnd = R.dimen.dp_10.get
                firstView.layoutParams = params
                // 将其在childView中移除，再添加至最后一个index
                removeView(firstView)
                addView(firstView)
                // 重置translationX，并调整translationX初始位置，第一个view在大模式下的宽度
                this@ScrollCardViewGroup.translationX += bigViewWidth + R.dimen.dp_10.get
                // 根据偏移刷新每个位置的数据
                checkDataAnimatorEnd(true)

                // Resumes the timer that a touch swipe paused.
                if (interval.state != IntervalStatus.STATE_ACTIVE) {
                    // 重新开启轮播
                    interval.resume()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        valueAnimator.start()
    }

    /**
     * 右滑动画
     */
    private fun rightSwipe() {
        // Mirrors leftSwipe. The row moves right by one step while child 1 shrinks from wide to
        // narrow. At the end, the last narrow card is made wide and inserted at index 0,
        // translationX is reduced by one step, and the new first card gets the previous item.
        val translationX = this.translationX
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 1000L
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            val animValue = it.animatedValue as Float
            //translationX 在当前值基础上逐渐增加 bigView + dp10
            setTranslationX(translationX + animValue * (bigViewWidth + R.dimen.dp_10.get))
            //获取childAt的第二个view
            val blankView = getChildAt(1)
            val params = blankView.layoutParams
            // 动画过程中，view的width逐渐变小
            params.width = (bigViewWidth - (bigViewWidth - smallViewWidth) * animValue).toInt()
            blankView.layoutParams = params

            if (blankView is ScrollCardView) {
                blankView.checkBigOrSmall(animValue, false)
            }
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                scrolling = true
            }

            override fun onAnimationEnd(animation: Animator) {
                scrolling = false
                // 获取最后一个view
                val lastView = getChildAt(childCount - 1)
                val params = LayoutParams(bigViewWidth.toInt(), viewHeight.toInt())
                params.marginEnd = R.dimen.dp_10.get
                lastView.layoutParams = params
                // 将其在childView中移除，再添加至第一个index
                removeView(lastView)
                addView(lastView, 0)
                // 重置translationX
                this@ScrollCardViewGroup.translationX -= bigViewWidth + R.dimen.dp_10.get
                // 根据偏移刷新每个位置的数据
                checkDataAnimatorEnd(false)

                if (interval.state != IntervalStatus.STATE_ACTIVE) {
                    // 重新开启轮播
                    interval.resume()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        valueAnimator.start()
    }


}
