/*
 * Draws one thin horizontal progress bar per banner page and fills the bars in turn, each over
 * three seconds, to show how long the current page has left. initViewCount builds the bars and
 * must run before startLoad, because startLoad indexes progressBarList by position. startLoad
 * creates a fresh animator for the current bar. Its end callback reports the next page through
 * nextPositionFun and then calls startLoad again, so the chain runs until stopLoad sets isStop.
 * While stopped, setPositionIndex repaints the bars directly from the given position.
 */
package com.bralevo.activity.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import cn.alberia.payment.util.ext.getGetFloat
import com.bralevo.activity.R
import org.xutils.common.util.DensityUtil
import kotlin.math.max
import kotlin.math.min

class HomeBannerIndicator : LinearLayout {
    /**
     * Filled in index order by initViewCount, so index i is the bar for page i.
     */
    val progressBarList = mutableListOf<ProgressBar>()
    /**
     * Replaced on every startLoad call, so a reference to the old animator no longer controls the
     * running fill.
     */
    var animator = ValueAnimator.ofInt(0, 100)
    var position: Int = 0
    /**
     * When true, the end callback does not start the next bar, and setPositionIndex paints the
     * bars itself.
     */
    var isStop: Boolean = false

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    ) {
        initBinding()
    }

    fun initBinding() {
        gravity = Gravity.CENTER
    }

    fun stopLoad() {
        // Repeated calls do nothing until startLoad clears isStop again.
        if (!isStop) {
            // Set before cancel so that an end callback fired by the cancel sees the stop and does
            // not start the next bar.
            isStop = true
            animator.cancel()
            animator.removeAllListeners()
            animator.removeAllUpdateListeners()
            // Bars before the current one show full, and the current and later ones show empty;
            // for example, position 2 of 4 bars gives 100, 100, 0, 0.
            for ((i, progressBar) in progressBarList.withIndex()) {
                if (i < position) {
                    progressBar.progress = 100
                } else {
                    progressBar.progress = 0
                }
            }
        }
    }

    fun setPositionIndex(
        position: Int
    ) {
        this.position = position
        // While running, the animation owns the bars, so only the stored position changes. When
        // stopped, bars up to and including position are full; for example, position 1 of 3 bars
        // gives 100, 100, 0.
        if (isStop) {
            for ((i, progressBar) in progressBarList.withIndex()) {
                if (i <= position) {
                    progressBar.progress = 100
                } else {
                    progressBar.progress = 0
                }
            }
        }
    }

    fun resetAllProgress() {
        progressBarList.forEach { progressBar ->
            progressBar.progress = 0
        }
    }

    fun startLoad(position: Int, nextPositionFun: ((Int) -> Unit) = {}) {
        this.position = position
        isStop = false
        // Throws if position is outside progressBarList, so initViewCount must already have
        // created enough bars.
        var progressBar = progressBarList[position]
        animator.interpolator = LinearInterpolator()
        val updateListener = object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                progressBar.progress = (animator.animatedValue as Int)
            }
        }
        // Listeners are detached from the previous animator before it is replaced, so it can no
        // longer drive an older bar or restart the chain.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator = ValueAnimator.ofInt(0, 100)
        animator.addUpdateListener(updateListener)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animator.removeListener(this)
                animator.removeUpdateListener(updateListener)
                progressBar.clearAnimation()
                var currentPosition = position
                // after the last bar, clear all bars and continue with the first one
                if (currentPosition == progressBarList.size - 1) {
                    resetAllProgress()
                    currentPosition = -1;
                }
                // The callback receives the index after the one about to start. After bar 1 of 4
                // it gets 3 and bar 2 starts. After the last bar, 3, all bars are reset, the
                // callback gets 1 and bar 0 starts.
                nextPositionFun(currentPosition + 2)
                // The callback still runs when stopped; only the next fill is skipped.
                if (isStop) {
                    return
                }
                startLoad(currentPosition + 1, nextPositionFun)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.repeatCount
        animator.duration = 3000
        animator.start()
    }


    fun initViewCount(count: Int) {
        val screenWidth = DensityUtil.getScreenWidth()
        val maxWidth = R.dimen.dp_64.getGetFloat()
        val marginHorizontal = R.dimen.dp_16.getGetFloat()
        val paddingHorizontal = R.dimen.dp_11.getGetFloat()
        val marginRight = R.dimen.dp_4.getGetFloat()
        // Old bars are cleared first, so calling again with a new count replaces them instead of
        // adding more.
        progressBarList.clear()
        removeAllViews()

        // Splits the screen width, less both outer margins, both paddings and a gap after every
        // bar but one, evenly among count bars. For example, with 1000 px left after margins and
        // paddings, 3 bars and 10 px gaps, each bar gets (1000 - 20) / 3 ≈ 326.7 px, which is then
        // capped at dp_64 below.
        val width =
            ((screenWidth - marginHorizontal * 2 - paddingHorizontal * 2 - max(count - 1, 0) * marginRight) / count).toFloat()

        for (i in 0 until count) {
            var progressBar =
                ProgressBar(context, null, android.R.style.Widget_ProgressBar_Horizontal)
            // The range 0 to 100 matches the animator's values of 0 to 100.
            progressBar.max = 100
            progressBar.isIndeterminate = false
            progressBar.progressDrawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.home_banner_indicator_seek_bar,
                null
            )

            val layoutHeight = resources.getDimensionPixelSize(R.dimen.dp_1)
            val progressBarLayoutParams: LayoutParams =
                LayoutParams(min(maxWidth, width).toInt(), layoutHeight)
            // Every bar gets the right gap, including the last.
            progressBarLayoutParams.rightMargin = marginRight.toInt()
            progressBar.layoutParams = progressBarLayoutParams
            progressBarList.add(progressBar)
            addView(progressBar)
        }
    }
}
