/*
 * Shrinks, tilts and pulls in pages as they leave the centre, with scale stopping at 0.5, and
 * hides pages a full width or more away.
 */
package com.bralevo.activity.util.transformer1

import android.view.View
import androidx.viewpager.widget.ViewPager

class RotateTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        when {
            Math.abs(position) >= 1F -> view.apply { alpha = 0F }
            else -> view.apply {
                val scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position))
                scaleX = scaleFactor
                scaleY = scaleFactor
                alpha = 1F
                translationX = (width * (1 - scaleFactor) / 2 * if (position > 0) -1 else 1).toFloat()
                // Pages that reach the 0.5 floor, where |position| is 0.5 or more, drop behind the
                // others.
                translationZ = if (scaleFactor == MIN_SCALE) -1F else 0F
                // At position 0.5 the right page turns 22.5 degrees anticlockwise.
                rotation = -45 * position
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.5f
    }

}
