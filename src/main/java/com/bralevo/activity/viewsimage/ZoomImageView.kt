package com.bralevo.activity.viewsimage

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

/**
 * A picture in the image pager that can be pinched to zoom (1x to 4x), dragged while zoomed and
 * double-tapped back to 1x. Until enable() is called it is a plain ImageView. While zoomed it
 * keeps the pager from taking the drag.
 */
class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    private var enabledZoom = false
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            scaleX = scale
            scaleY = scale
            if (scale == 1f) resetPosition()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            // The picture may move until its edge reaches the view's edge.
            val maxX = width * (scale - 1) / 2
            val maxY = height * (scale - 1) / 2
            translationX = (translationX - distanceX).coerceIn(-maxX, maxX)
            translationY = (translationY - distanceY).coerceIn(-maxY, maxY)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            scale = 1f
            scaleX = 1f
            scaleY = 1f
            resetPosition()
            return true
        }
    })

    fun enable() {
        enabledZoom = true
    }

    private fun resetPosition() {
        translationX = 0f
        translationY = 0f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enabledZoom) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(scale > 1f || event.pointerCount > 1)
        return true
    }
}
