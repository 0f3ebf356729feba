/*
 * Fades the popup's view in and out over 300 ms with a fast-out-slow-in curve, using the XPopup
 * animator hooks.
 */
package com.bralevo.activity.popupwindow

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.animator.PopupAnimator

class ActivityFloatWindowDialogAnimator : PopupAnimator() {
    override fun initAnimator() {
        // Starting fully transparent lets animateShow fade up from zero instead of flashing
        // visible first.
        targetView.setAlpha(0f)
    }

    override fun animateShow() {
        targetView.animate()
            .alpha(1f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300)
            .start()
    }

    override fun animateDismiss() {
        targetView.animate()
            .alpha(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300)
            .start()
    }
}
