/*
 * Draws a filled, anti-aliased circle behind a RelativeLayout's children, colored from a
 * background_color attribute or setColor and faded by a separate alpha. The color's red, green and
 * blue bytes are split into colors, and onDraw recombines them with backgroundAlpha.
 */
package com.bralevo.activity.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.bralevo.activity.R

class CircleRelativeLayout : RelativeLayout {

    private var backgroundColor: Int = 0
    private var backgroundAlpha: Int = 0
    /**
     * Set only by setColors, which every constructor calls before the first draw.
     */
    private var colors: IntArray? = null

    constructor(context: Context): super(context) {
        backgroundAlpha = 100
        setColors()
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init(context, attrs)
        // ViewGroups skip onDraw by default; this enables it so the circle is painted.
        setWillNotDraw(false)
    }

    private fun init(context: Context, attr: AttributeSet) {
        val attribute: TypedArray = context.obtainStyledAttributes(attr, R.styleable.CircleRelativeLayout)
        backgroundColor = attribute.getColor(R.styleable.CircleRelativeLayout_background_color, Color.TRANSPARENT)
        // Passed straight to Paint.setARGB, so it is read on a 0 to 255 scale; the default is 100.
        backgroundAlpha = attribute.getInteger(R.styleable.CircleRelativeLayout_background_alpha, 100)
        setColors()
        attribute.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth
        val paint = Paint()
        paint.setARGB(backgroundAlpha, colors!![0], colors!![1], colors!![2])
        paint.isAntiAlias = true //抗锯齿
        // Centre and radius all come from the width, so the circle fills the top-left
        // width-by-width square; drawing before super.onDraw keeps children on top.
        canvas.drawCircle((width / 2).toFloat(), (width / 2).toFloat(), (width / 2).toFloat(), paint)
        super.onDraw(canvas)
    }

    fun setColor(color: Int) {
        backgroundColor = color
        setColors()
        invalidate()
    }

    fun setAlhpa(alhpa: Int) {
        backgroundAlpha = alhpa
        invalidate()
    }

    /**
     * Keeps only the low 24 bits: 0xFF3366CC gives 51, 102, 204, and the color's own alpha byte is
     * replaced by backgroundAlpha.
     */
    private fun setColors() {
        colors = IntArray(3)
        colors!![0]  = (backgroundColor and 0xff0000) shr 16
        colors!![1]  = (backgroundColor and 0xff00) shr 8
        colors!![2] = backgroundColor and 0xff
    }

}
