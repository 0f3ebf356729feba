/*
 * Draws a white, anti-aliased percentage label centered over a standard ProgressBar. Each
 * constructor calls initPaint, which builds the paint and fills the label from the current
 * progress. setProgress forwards to the superclass and then recomputes the label, and onDraw
 * measures and paints it.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 在进度条中央绘制百分比文字的进度条
 */

class MyProgressBar : ProgressBar {
    private var mPaint: Paint? = null
    private var text_progress = ""

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initPaint()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initPaint()
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        setTextProgress(progress)
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textBounds = Rect()
        mPaint?.getTextBounds(
            text_progress,
            0,
            text_progress.length,
            textBounds
        )
        // Offsetting by the text bounds' center centers the glyphs, for example width 200 with
        // bounds centerX 30 gives x 70.
        val x = (width / 2 - textBounds.centerX()).toFloat()
        val y = (height / 2 - textBounds.centerY()).toFloat()
        canvas.drawText(text_progress, x, y, mPaint!!)
    }

    /**
     * 初始化Paint
     */
    private fun initPaint() {
        mPaint = Paint().apply { isAntiAlias = true }
        mPaint?.apply { color = Color.WHITE }
        // Recomputes the label here because the field initializer resets it to an empty string
        // after the superclass constructor runs.
        setTextProgress(progress)
    }

    /**
     * 设置进度
     * @param progress
     */
    private fun setTextProgress(progress: Int) {
        // Float math keeps the fraction; progress 37 of max 200 gives 18.5, truncated to "18%".
        text_progress =
            (progress * 1.0f / max * 100).toInt().toString() + "%"
    }
}
