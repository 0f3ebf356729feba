package com.bralevo.activity.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An ImageView as wide as its layout allows and as tall as its picture's shape asks, so header
 * backgrounds show whole without cropping. Without a picture it measures like an ImageView.
 */
class ResizableImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width * d.intrinsicHeight / d.intrinsicWidth)
    }
}
