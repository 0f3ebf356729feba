/*
 * Shrinks and dims pages as they leave the centre, down to 90% scale and 70% alpha, and hides
 * pages a full width or more away.
 */
package com.bralevo.activity.util.transformer1

import android.view.View
import androidx.viewpager.widget.ViewPager

class DepthScaleTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        when {
            Math.abs(position) >= 1F -> view.apply { alpha = 0F }
            else -> view.apply {
                val scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position) / 2)
                scaleX = scaleFactor
                scaleY = scaleFactor
                alpha = Math.max(MIN_ALPHA, 1 - Math.abs(position))
                // Pulls the page toward centre by half the width lost to scaling; at position 0.5
                // the scale is 0.9, so a right-hand page shifts left by 5% of its width.
                translationX = (width * (1 - scaleFactor) / 2 * if (position > 0) -1 else 1).toFloat()
            }
        }
    }

    companion object {

        private const val MIN_SCALE = 0.9f
        private const val MIN_ALPHA = 0.7f
    }

}
