/*
 * Draws a horizontal track as two tiled bitmaps: a background across the whole padded area and a
 * foreground clipped to the fraction progress/max. The user can drag to seek when isSeekEnabled is
 * set. Every progress change, from setters or from touch, goes through setProgress, which clamps
 * the value, redraws and notifies the listener. In broadcast mode touch is ignored, and onDraw
 * instead tiles an animated GIF across the track, posting the next frame from inside each draw
 * while the view is attached.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bralevo.activity.R
import kotlin.math.roundToInt

/**
 * Custom progress view that renders two repeated tile images.
 */
class AudioPlaybackProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackRect = RectF()
    private val shaderMatrix = Matrix()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { isDither = true }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { isDither = true }
    /**
     * Both bitmaps are decoded during construction, and decodeBitmap throws if either one fails,
     * so the view cannot be created without them.
     */
    private val backgroundBitmap = decodeBitmap(R.mipmap.icon_audio_progress_bottom)
    private val progressBitmap = decodeBitmap(R.mipmap.icon_audio_progress_top)
    /**
     * Each shader is attached to its paint once here; onDraw only changes the shader's local
     * matrix.
     */
    private val backgroundShader = BitmapShader(
        backgroundBitmap,
        Shader.TileMode.REPEAT,
        Shader.TileMode.REPEAT
    ).also { backgroundPaint.shader = it }
    private val progressShader = BitmapShader(
        progressBitmap,
        Shader.TileMode.REPEAT,
        Shader.TileMode.REPEAT
    ).also { progressPaint.shader = it }
    /**
     * Null when the GIF cannot be read, in which case drawBroadcastTrack falls back to a plain
     * tiled fill.
     */
    private val broadcastMovie = decodeGifMovie(R.mipmap.git_audio_progress_puzzle)
    /**
     * Zero means the animation clock has not started; the next broadcast draw records the current
     * uptime here.
     */
    private var broadcastAnimationStartTimeMs = 0L
    private var isTrackingTouch = false

    /**
     * The max setter keeps this at 1 or more, so the division by maxValue in onDraw can never
     * divide by zero.
     */
    private var maxValue = 100
    private var progressValue = 0

    private var onProgressChangeListener: OnProgressChangeListener? = null
    var isSeekEnabled: Boolean = false

    var max: Int
        get() = maxValue
        set(value) {
            // For example, max = 0 becomes 1. Shrinking max re-clamps progress (80 becomes 50 when
            // max is set to 50), and the listener is not told about that change.
            val newMax = value.coerceAtLeast(1)
            if (maxValue == newMax) {
                return
            }
            maxValue = newMax
            progressValue = progressValue.coerceIn(0, maxValue)
            invalidate()
        }

    var progress: Int
        get() = progressValue
        set(value) {
            setProgress(value, fromUser = false)
        }

    private var isBroadcastMode: Boolean = false

    fun setProgress(progress: Int, fromUser: Boolean) {
        // An unchanged value returns early, so it triggers neither a redraw nor a listener
        // callback.
        val newProgress = progress.coerceIn(0, maxValue)
        if (progressValue == newProgress) {
            return
        }
        progressValue = newProgress
        invalidate()
        onProgressChangeListener?.onProgressChanged(this, progressValue, fromUser)
    }

    fun setProgressFraction(fraction: Float) {
        // For example, a fraction of 0.456 with max 100 gives 45.6, which rounds to 46; fractions
        // outside 0..1 are clamped first.
        setProgress((fraction.coerceIn(0f, 1f) * maxValue).roundToInt(), fromUser = false)
    }

    fun setBroadcastMode(enabled: Boolean) {
        if (isBroadcastMode == enabled) {
            return
        }
        isBroadcastMode = enabled
        // Ends any drag in progress, so if the mode is switched off mid-gesture, the remaining
        // MOVE and UP events are ignored.
        if (enabled) {
            isTrackingTouch = false
        }
        // Resetting the clock makes the GIF start again from its first frame the next time
        // broadcast mode is drawn.
        broadcastAnimationStartTimeMs = 0L
        invalidate()
    }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener?) {
        onProgressChangeListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val drawWidth = width - paddingLeft - paddingRight
        val drawHeight = height - paddingTop - paddingBottom
        if (drawWidth <= 0 || drawHeight <= 0) {
            return
        }

        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (paddingLeft + drawWidth).toFloat()
        val bottom = (paddingTop + drawHeight).toFloat()

        trackRect.set(left, top, right, bottom)

        if (isBroadcastMode) {
            drawBroadcastTrack(canvas)
            // Posting the next frame from inside onDraw keeps the animation running, and the
            // attach check ends the loop once the view leaves the window.
            if (isAttachedToWindow) {
                postInvalidateOnAnimation()
            }
            return
        }

        // The tiles are rescaled on every draw because the track height can change with layout.
        configureShader(backgroundShader, backgroundBitmap, trackRect.height())
        configureShader(progressShader, progressBitmap, trackRect.height())

        canvas.drawRect(trackRect, backgroundPaint)

        val fraction = progressValue.toFloat() / maxValue
        if (fraction <= 0f) {
            return
        }

        // For example, with left 0, drawWidth 200 and progress 30 of 100, progressRight is 60, so
        // only the first 60 px of the foreground is shown.
        val progressRight = left + drawWidth * fraction
        if (progressRight <= left) {
            return
        }

        val saveCount = canvas.save()
        canvas.clipRect(left, top, progressRight, bottom)
        canvas.drawRect(trackRect, progressPaint)
        canvas.restoreToCount(saveCount)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the gesture to the parent when seeking is off, the view is
        // disabled or broadcast mode is active.
        if (!isSeekEnabled || isBroadcastMode || !isEnabled) {
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from intercepting the drag; UP and CANCEL release this
                // again.
                parent?.requestDisallowInterceptTouchEvent(true)
                isTrackingTouch = true
                // The touched position is applied before onStartTrackingTouch, so the listener
                // receives onProgressChanged with fromUser true first.
                updateProgressFromTouch(event.x, fromUser = true)
                onProgressChangeListener?.onStartTrackingTouch(this)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isTrackingTouch) {
                    return false
                }
                updateProgressFromTouch(event.x, fromUser = true)
                return true
            }

            MotionEvent.ACTION_UP -> {
                if (!isTrackingTouch) {
                    return false
                }
                updateProgressFromTouch(event.x, fromUser = true)
                isTrackingTouch = false
                parent?.requestDisallowInterceptTouchEvent(false)
                onProgressChangeListener?.onStopTrackingTouch(this, progressValue)
                performClick()
                return true
            }

            // A cancelled gesture keeps the last value set during MOVE and ignores the cancel
            // position.
            MotionEvent.ACTION_CANCEL -> {
                if (!isTrackingTouch) {
                    return false
                }
                isTrackingTouch = false
                parent?.requestDisallowInterceptTouchEvent(false)
                onProgressChangeListener?.onStopTrackingTouch(this, progressValue)
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun onDetachedFromWindow() {
        broadcastAnimationStartTimeMs = 0L
        super.onDetachedFromWindow()
    }

    private fun updateProgressFromTouch(touchX: Float, fromUser: Boolean) {
        val drawWidth = width - paddingLeft - paddingRight
        if (drawWidth <= 0) {
            return
        }

        val startX = paddingLeft.toFloat()
        val endX = (width - paddingRight).toFloat()
        val clampedX = touchX.coerceIn(startX, endX)
        // For example, with width 300 and 10 px padding on each side, drawWidth is 280; a touch at
        // 160 gives 150 / 280 ≈ 0.536, which rounds to 54 of 100. Touches beyond either end clamp
        // to 0 or max.
        val fraction = ((clampedX - startX) / drawWidth).coerceIn(0f, 1f)
        setProgress((fraction * maxValue).roundToInt(), fromUser = fromUser)
    }

    private fun configureShader(
        shader: BitmapShader,
        bitmap: Bitmap,
        drawHeight: Float
    ) {
        // Scales the tile so its height matches the track. For example, a 12 px bitmap on a 24 px
        // track scales by 2 and repeats every twice its width. A zero-height bitmap keeps scale 1.
        val scale = if (bitmap.height > 0) {
            drawHeight / bitmap.height
        } else {
            1f
        }
        shaderMatrix.reset()
        shaderMatrix.setScale(scale, scale)
        shader.setLocalMatrix(shaderMatrix)
    }

    private fun decodeBitmap(resourceId: Int): Bitmap {
        return BitmapFactory.decodeResource(resources, resourceId)
            ?: throw IllegalArgumentException("Failed to decode bitmap resource: $resourceId")
    }

    private fun decodeGifMovie(resourceId: Int): Movie? {
        // Any failure while opening or decoding the raw resource gives null instead of throwing.
        return runCatching {
            resources.openRawResource(resourceId).use { inputStream ->
                Movie.decodeStream(inputStream)
            }
        }.getOrNull()
    }

    private fun drawBroadcastTrack(canvas: Canvas) {
        val movie = broadcastMovie
        // Without a usable movie, the whole track is filled with the foreground tile, without
        // progress clipping.
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            canvas.drawRect(trackRect, progressPaint)
            return
        }

        if (broadcastAnimationStartTimeMs == 0L) {
            broadcastAnimationStartTimeMs = SystemClock.uptimeMillis()
        }

        // A movie that reports no duration loops over 1000 ms. Elapsed time wraps modulo the
        // duration, so 2500 ms elapsed on a 1000 ms GIF shows frame time 500.
        val duration = movie.duration().takeIf { it > 0 } ?: 1000
        val gifTimeMs = ((SystemClock.uptimeMillis() - broadcastAnimationStartTimeMs) % duration).toInt()
        // For example, a GIF 48 px tall and 100 px wide on a 24 px track scales by 0.5, so each
        // copy spans 50 px.
        val scale = trackRect.height() / movie.height()
        // The 1 px minimum ensures the tiling loop always advances and terminates.
        val tileWidth = (movie.width() * scale).coerceAtLeast(1f)
        movie.setTime(gifTimeMs)

        val clipSaveCount = canvas.save()
        // This outer clip trims the last copy where it runs past the right edge.
        canvas.clipRect(trackRect)

        var drawLeft = trackRect.left
        while (drawLeft < trackRect.right) {
            val saveCount = canvas.save()
            canvas.translate(drawLeft, trackRect.top)
            canvas.scale(scale, scale)
            movie.draw(canvas, 0f, 0f)
            canvas.restoreToCount(saveCount)
            drawLeft += tileWidth
        }

        canvas.restoreToCount(clipSaveCount)
    }

    /**
     * onStartTrackingTouch and onStopTrackingTouch come only from touch. onProgressChanged fires
     * on every real change, and fromUser marks the changes that came from touch.
     */
    interface OnProgressChangeListener {
        fun onStartTrackingTouch(progressView: AudioPlaybackProgressView)
        fun onProgressChanged(
            progressView: AudioPlaybackProgressView,
            progress: Int,
            fromUser: Boolean
        )
        fun onStopTrackingTouch(progressView: AudioPlaybackProgressView, progress: Int)
    }
}
