/*
 * Cuts an avatar image to the oval that fits the view's size through the mask MaskedImage applies.
 * createMask draws that oval onto a bitmap the size of the view.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

/**
 * An avatar image cut to the circle (ellipse) that fits the view, through MaskedImage's mask.
 */
class CircularImage : MaskedImage {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun createMask(): Bitmap {
        // Bitmap.createBitmap throws on a zero size, so a view not laid out yet still gets a 1×1
        // mask.
        val mask = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The default paint fills the oval opaquely on a transparent bitmap, so the inside and
        // corners differ in alpha.
        Canvas(mask).drawOval(0f, 0f, width.toFloat(), height.toFloat(), paint)
        return mask
    }
}
