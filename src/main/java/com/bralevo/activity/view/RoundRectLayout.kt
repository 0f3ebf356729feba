package com.bralevo.activity.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout whose content is clipped to a rectangle with rounded corners, like
 * RoundLinearLayout's MODE_ALL. The radius is in pixels, 0 until setCornerRadius is called.
 */
class RoundRectLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val path = Path()
    private var radius = 0

    init {
        // Without this a ViewGroup with no background may skip draw().
        setWillNotDraw(false)
    }

    fun setCornerRadius(radius: Int) {
        this.radius = radius
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        if (radius <= 0) {
            super.draw(canvas)
            return
        }
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        val saveCount = canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
