/*
 * Gives ViewPager pages a depth effect: a page at or left of centre moves normally, while the page
 * to its right fades and shrinks in place behind it.
 */
package com.bralevo.activity.util.transformer1

import android.view.View
import androidx.viewpager.widget.ViewPager

class DepthPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        when {
            Math.abs(position) >= 1F -> view.apply { alpha = 0F }
            position > 0F -> view.apply {
                alpha = 1 - position
                scaleX = 1 - position / 4
                scaleY = 1 - position / 4
                // Cancels the pager's own slide, so at position 0.5 the page stays put with alpha
                // 0.5 and scale 0.875.
                translationX = -width * position
                translationZ = -1F
            }
            else -> view.apply {
                alpha = 1F
                scaleX = 1F
                scaleY = 1F
                translationX = 0F
                translationZ = 0F
            }
        }
    }
}
