/*
 * Custom card holding two overlapping bodies, a small one and a big one, which swap by fading
 * alpha and stretching scaleX. A caller runs initObject first to set both widths, then showData to
 * fill titles, images and click handling. After that it feeds a progress value to
 * checkBigOrSmall(progress, small), and past 0.9 that method starts a 500 ms fade to finish the
 * swap. Both fade methods share the animating flag, so only one fade runs at a time.
 */
package com.bralevo.activity.ui.test

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageHotActivity
import com.bralevo.activity.databinding.ViewScrollCardBinding
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart

class ScrollCardView : ConstraintLayout {


    /**
     * Each constructor inflates the layout with this view as parent, so both bodies become its
     * children.
     */
    var binding: ViewScrollCardBinding


    constructor(context: Context) : super(context) {
        binding = ViewScrollCardBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewScrollCardBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewScrollCardBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Switches at once with no animation, leaving exactly one body fully opaque and the other
     * fully transparent.
     */
    fun checkBigOrSmall(small: Boolean) {
        if (small) {
            binding.cardSmallBody.alpha = 1f
            binding.cardBigBody.alpha = 0f

        } else {
            binding.cardSmallBody.alpha = 0f
            binding.cardBigBody.alpha = 1f

        }
    }


    /**
     * Set when a fade starts and cleared only in onAnimationEnd. Calls to either fade method in
     * between return at once, so repeated progress updates above 0.9 start just one animation.
     */
    private var animating = false
    fun checkBigShow() {
        if (animating) {
            return
        }
        animating = true
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 500
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            binding.cardBigBody.alpha = it.animatedValue as Float
        }
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Resetting the small body's stretch here leaves it at its natural width for the next
            // transition, once the big body is fully shown.
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                binding.cardSmallBody.scaleX = 1f
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
        valueAnimator.addListener(listener)


        valueAnimator.start()
    }

    fun checkSmallShow() {
        if (animating) {
            return
        }
        animating = true
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 500
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            binding.cardSmallBody.alpha = it.animatedValue as Float
        }
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                binding.cardBigBody.scaleX = 1f
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
        valueAnimator.addListener(listener)


        valueAnimator.start()
    }


    /**
     * With small true the small body fades and stretches. For big 150 and small 100, progress 0.5
     * gives alpha 0.5 and scaleX 0.5 + 1.5 × 0.5 = 1.25, and progress 1 gives 1.5, the big width.
     * The other branch uses the reverse ratio, so the big body shrinks to 100/150 ≈ 0.67. Both
     * widths come from initObject. If they are left at 0, the ratio is 0/0 and scaleX becomes NaN.
     */
    fun checkBigOrSmall(progress: Float, small: Boolean) {

        if (small) {
            binding.cardSmallBody.alpha = 1 - progress
            // The pivot is the big body's width minus 180, in the small body's own coordinates, so
            // scaling grows around that point rather than the centre.
            binding.cardSmallBody.pivotX = binding.cardBigBody.width - 180f
            binding.cardSmallBody.scaleX  =1 - progress  + bigViewWidth/smallViewWidth*progress
            // 放大

            if (progress > 0.9f) {
                checkBigShow()
            }


        } else {
            binding.cardBigBody.alpha = 1 - progress
            binding.cardBigBody.pivotX = binding.cardBigBody.width - 180f
            binding.cardBigBody.scaleX  =1 - progress  + smallViewWidth/bigViewWidth*progress

            Log.e("binding.cardBigBody.scaleX: ", "scaleX: " + binding.cardBigBody.scaleX)
            if (progress > 0.9f) {
                checkSmallShow()
            }

        }
    }


    /**
     * Only showData assigns this, and showData also installs the click listeners that read it, so
     * a click never finds it unset.
     */
    lateinit var data: InformationServicePageHotActivity
    fun showData(data: InformationServicePageHotActivity) {

        this.data = data
        binding.apply {
            tvBigTitle.text = data.title
            // Both bodies load the same headImages with the same corner value.
            ImageUtil(context).loadImage(data.headImages).centerCropCorner(6).into(ivBigImage)
            tvSmallTitle.text = data.title
            ImageUtil(context).loadImage(data.headImages).centerCropCorner(6).into(ivSmallImage)


            cardBigBody.setOnClickListener {
                onClickListener()
            }
            cardSmallBody.setOnClickListener {
                onClickListener()
            }
        }


    }

    private fun onClickListener() {
        WebStart.start(context, data.url)
    }


    var bigViewWidth = 0f
    var smallViewWidth = 0f

    /**
     * Reassigning layoutParams after changing the width makes each body lay out again at the given
     * size. The ratios in checkBigOrSmall use these same two values.
     */
    fun initObject(bigViewWidth: Float, smallViewWidth: Float, viewHeight: Float) {


        this.bigViewWidth = bigViewWidth
        this.smallViewWidth = smallViewWidth

        binding.cardSmallBody.also {
            it.layoutParams = it.layoutParams.apply {
                width = smallViewWidth.toInt()
            }
        }

        binding.cardBigBody.also {
            it.layoutParams = it.layoutParams.apply {
                width = bigViewWidth.toInt()
            }
        }
    }


}
