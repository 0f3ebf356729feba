/*
 * An abstract ImageView that draws its drawable stretched to the view bounds and then masks it
 * with the bitmap from createMask. Drawing goes into an offscreen layer, and the mask is drawn
 * with a DST_IN paint, so the image stays only where the mask is opaque. The layer is then
 * restored onto the canvas. The mask is built on first draw and rebuilt whenever it has been
 * recycled.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Xfermode
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView

/**
 * Simple image view with ability to set Bitmap mask.
 * Mask can be created by overriding createMask() function.
 */
abstract class MaskedImage : ImageView {
    private var mask: Bitmap? = null
    private var paint: Paint? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        // With no drawable set, nothing is drawn.
        val drawable = drawable ?: return
        var saveCount = -1
        try {
            // The paint is built lazily on first draw and reused afterwards.
            if (paint == null) {
                paint = Paint()
                paint!!.isFilterBitmap = false
                paint!!.xfermode = MASK_XFERMODE
            }
            // The offscreen layer limits the DST_IN blend to the image; without it, the mask would
            // also cut away whatever lies beneath the view.
            saveCount = canvas.saveLayer(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                null,
                Canvas.ALL_SAVE_FLAG
            )
            // The drawable is stretched to the whole view, matching a mask of the view's size.
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            if (mask == null) {
                mask = createMask()
            } else {
                if (mask!!.isRecycled) mask = createMask()
            }
            // Mask alpha now scales the image's alpha pixel by pixel.
            canvas.drawBitmap(mask!!, 0f, 0f, paint)
        }catch (e : Exception) {
            // drawing errors are logged
            Log.e("MaskedImage", "Failed to draw masked image", e)
        } finally {
            if (saveCount != -1) canvas.restoreToCount(saveCount)
        }

    }

    /**
     * Create the mask Bitmap. This Bitmap can be
     * transparency based or simply drawn with any color, the drawn color and image
     * drawable will be mixed based on the Xfermode used in a Paint object. The
     * Bitmap returned by this method must be of the same dimensions as the frame,
     * otherwise views will always be masked to the top-left of the window.
     */
    abstract fun createMask(): Bitmap

    companion object {
        // Creates a destination where source is discarded, a masking effect
        private val MASK_XFERMODE: Xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
}
