/*
 * Clips a LinearLayout and everything drawn inside it to a rectangle with rounded corners, on all
 * sides, on one side or not at all. The mode and radius are plain fields set by the setters. draw
 * builds the clip path lazily through checkPathChanged, which caches the last width, height,
 * radius and mode and rebuilds the path only when one of them changes. The defaults are MODE_ALL with a
 * radius of 30 pixels.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

class RoundLinearLayout : LinearLayout {
    /**
     * These are the modes for setRoundMode: MODE_NONE skips clipping, and each side mode rounds
     * the two corners on the named side.
     */
    companion object {
        const val MODE_ALL: Int = 1

        const val MODE_NONE: Int = 0

        const val MODE_LEFT: Int = 2

        const val MODE_TOP: Int = 3

        const val MODE_RIGHT: Int = 4

        const val MODE_BOTTOM: Int = 5
    }

    private var mPath: Path? = null

    private var mWidth: Int = 0

    private var mHeight: Int = 0

    private var mRadius: Int = 0

    /**
     * This is the radius the cached path was built with; comparing it to mRadius detects
     * setCornerRadius calls made after the path was built.
     */
    private var mLastRadius: Int = 0

    private var mRoundMode: Int = RoundLinearLayout.MODE_ALL

    private var mLastRoundMode: Int = RoundLinearLayout.MODE_NONE

    constructor(context: Context): super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init()
    }

    private fun init() {
        with(this) {
            // A ViewGroup without a background may skip draw(Canvas) and draw its children
            // directly, so a transparent background keeps the overridden draw in use.
            background = ColorDrawable(0)

            mPath = Path().apply {
                fillType = Path.FillType.EVEN_ODD
            }

            setCornerRadius(30)
        }
    }

    /**
     * The mode is only stored; checkPathChanged compares it along with width, height and
     * radius.
     */
    fun setRoundMode(roundMode: Int) {
        this.mRoundMode = roundMode
    }

    /**
     * The radius is in pixels and serves as both the x and y radius of each rounded corner, taking
     * effect at the next draw.
     */
    fun setCornerRadius(radius: Int) {
        mRadius = radius
    }

    private fun checkPathChanged() {
        if(width == mWidth
                && height == mHeight
                && mLastRadius == mRadius
                && mLastRoundMode == mRoundMode) {
            return
        }
        mWidth = width
        mHeight = height
        mLastRadius = mRadius
        mLastRoundMode = mRoundMode
        mPath?.reset()
        // The radii arrays hold x,y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. Example: MODE_LEFT with radius 30 on a 200 by 100 view rounds the
        // top-left and bottom-left corners by 30 and keeps the right edge square.
        when(mRoundMode) {
            MODE_LEFT -> {
                mPath?.addRoundRect(
                        RectF(0f, 0f, mWidth.toFloat(), mHeight.toFloat()),
                        floatArrayOf(
                                mRadius.toFloat(),
                                mRadius.toFloat(),
                                0f,
                                0f,
                                0f,
                                0f,
                                mRadius.toFloat(),
                                mRadius.toFloat()
                        ),
                        Path.Direction.CW
                )
            }
            MODE_TOP -> {
                mPath?.addRoundRect(
                        RectF(0f, 0f, mWidth.toFloat(), mHeight.toFloat()),
                        floatArrayOf(
                                mRadius.toFloat(),
                                mRadius.toFloat(),
                                mRadius.toFloat(),
                                mRadius.toFloat(),
                                0f,
                                0f,
                                0f,
                                0f
                        ),
                        Path.Direction.CW
                )
            }
            MODE_RIGHT -> {
                mPath?.addRoundRect(
                        RectF(0f, 0f, mWidth.toFloat(), mHeight.toFloat()),
                        floatArrayOf(
                                0f,
                                0f,
                                mRadius.toFloat(),
                                mRadius.toFloat(),
                                mRadius.toFloat(),
                                mRadius.toFloat(),
                                0f,
                                0f
                        ),
                        Path.Direction.CW
                )
            }
            MODE_BOTTOM -> {
                mPath?.addRoundRect(
                        RectF(0f, 0f, mWidth.toFloat(), mHeight.toFloat()),
                        floatArrayOf(
                                0f,
                                0f,
                                0f,
                                0f,
                                mRadius.toFloat(),
                                mRadius.toFloat(),
                                mRadius.toFloat(),
                                mRadius.toFloat()
                        ),
                        Path.Direction.CW
                )
            }
            MODE_ALL -> {
                mPath?.addRoundRect(
                        RectF(0f, 0f, mWidth.toFloat(), mHeight.toFloat()),
                        mRadius.toFloat(),
                        mRadius.toFloat(),
                        Path.Direction.CW
                )
            }
            // The path stays empty after the reset, and draw never clips in this mode.
            MODE_NONE -> {

            }
        }
    }

    override fun draw(canvas: Canvas){
        if(mRoundMode != MODE_NONE) {
            // Restoring to this save count keeps the clip from affecting whatever the parent draws
            // after this view.
            val saveCount = canvas.save()
            checkPathChanged()
            canvas.clipPath(mPath!!)
            super.draw(canvas)
            canvas.restoreToCount(saveCount)
        } else {
            super.draw(canvas)
        }
    }
}
