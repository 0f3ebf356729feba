/*
 * Scrolls a single line of text sideways, with pauses, when it is wider than the view. A
 * java.util.Timer ticks off the main thread, moves the shared mOffsetX and asks for a redraw.
 * onDraw measures the text into mRect, which the timer reads, so until the first draw the timer
 * does nothing. Each pause cancels the timer and posts a delayed message, whose handler starts a
 * fresh timer at offset 0.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bralevo.activity.util.FontUtils
import java.util.Timer
import java.util.TimerTask

class ScrollerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var mTimer: Timer? = null
    private var mText = ""
    private var mSpeed = -1
    private var mOffsetX = 0
    /**
     * True after the end-of-text pause, so the next pass also pauses for 1000 ms at offset -2.
     */
    private var isStop = true
    private val mRect = Rect()

    private var handler= object: Handler() {
        override fun handleMessage(msg: Message) {
            // A restart that slipped past onDetachedFromWindow is dropped; onAttachedToWindow restarts.
            if (isAttachedToWindow) startTimer()
        }
    }

    override fun onDraw(canvas: Canvas) {
        mText = text.toString()
        val paint = paint
        paint.color = currentTextColor
        //可以局部加载字体
        FontUtils.setFont(this)
        paint.getTextBounds(mText, 0, mText.length, mRect)
        // Centres the text box vertically: ascent -30 and descent 10 give 10, so the baseline sits
        // 10 px below the middle.
        val baseline = (-paint.ascent() + paint.descent()) / 2 - paint.descent()
        if (mRect.right < width) {
            canvas.drawText(mText, 0f, height / 2 + baseline, paint)
        } else {
            canvas.drawText(mText, mOffsetX.toFloat(), height / 2 + baseline, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The constructor already created a timer, so this only restarts one after a detach
        // cleared it.
        if (mTimer == null) {
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        mTimer?.cancel()
        mTimer = null
        super.onDetachedFromWindow()
    }

    private fun startTimer() {
        mTimer?.cancel()
        mOffsetX = 0
        mTimer = Timer()
        // Ticks every 12 ms; with the default speed of -1 the text moves 1 px per tick.
        mTimer!!.schedule(object : TimerTask() {
            override fun run() {
                if (mRect.right < width + 5) {
                    return
                }
                if (mOffsetX < -mRect.right - paddingEnd) {
                    mOffsetX = paddingStart

                } else if (mOffsetX > paddingStart) {
                    mOffsetX = -mRect.right

                }
                // Example: 1000 px of text in a 400 px view pauses once the offset passes -900,
                // after about 10.8 s.
                if (mOffsetX < -mRect.right + width - 300) {
                    isStop = true
                    stopScroll(500)
                    return
                } else {
                    mOffsetX += mSpeed
                    // With a speed of -1 the offset passes through -2 just after each restart at
                    // 0.
                    if (mOffsetX == -2 && isStop) {
                        isStop = false
                        stopScroll(1000)
                        return
                    }
                    postInvalidate()
                }
            }
        }, 0, 12)
    }

    fun setSpeed(speed: Int) {
        mSpeed = speed
    }

    fun stopScroll(delayMillis: Long) {
        mTimer?.cancel()
        handler.sendEmptyMessageDelayed(0, delayMillis)

    }

    companion object {
        private const val PFS = 80
    }

    init {
        startTimer()
    }
}
