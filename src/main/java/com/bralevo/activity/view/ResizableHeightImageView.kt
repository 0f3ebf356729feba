package com.bralevo.activity.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An ImageView as tall as its layout says and as wide as its picture's shape asks (live badges
 * and icons of a fixed height). Without a picture it measures like an ImageView.
 */
class ResizableHeightImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(height * d.intrinsicWidth / d.intrinsicHeight, height)
    }
}
