/*
 * Glide transformation that clips an image to a rectangle with a separate radius for each corner.
 * transform paints the source through a clamped BitmapShader into a pooled ARGB_8888 bitmap and
 * fills only a rounded-rect path, so the corners stay transparent. equals, hashCode and
 * updateDiskCacheKey let Glide's memory and disk caches tell transformations with different radii
 * apart.
 */
package com.bralevo.activity.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundCorner(
        private val leftTop : Float = 0f,
        private val rightTop : Float = 0f,
        private val rightBottom: Float = 0f,
        private val leftBottom: Float = 0f
    ) : BitmapTransformation() {
        /**
         * Radii are appended as leftTop, rightTop, leftBottom, rightBottom, so radii 8,8,0,0 give
         * "com.bralevo.activity.util8.08.00.00.0".
         */
        private val ID =  "com.bralevo.activity.util" + leftTop + rightTop + leftBottom + rightBottom
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)

        override fun transform(
            pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
        ): Bitmap {
            // The output uses the source size rather than outWidth and outHeight.
            val width = toTransform.width
            val height = toTransform.height
            val bitmap: Bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
            // Needed so the unpainted corner pixels are kept as transparent.
            bitmap.setHasAlpha(true)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.setAntiAlias(true)
            paint.setShader(BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
            val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
            // addRoundRect takes eight values, an x and y radius per corner clockwise from
            // top-left, so each radius is doubled to make circular corners.
            val corners = floatArrayOf(
                leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom
            )
            val path = Path()
            path.addRoundRect(rectF, corners, Path.Direction.CW)
            canvas.drawPath(path, paint)
            return bitmap
        }

        override fun equals(other: Any?): Boolean {
            return other is RoundCorner && leftTop == other.leftTop && rightTop == other.rightTop && leftBottom == other.leftBottom && rightBottom == other.rightBottom
        }

        override fun hashCode(): Int {
            // Equal instances have equal radii and therefore the same ID, which keeps this
            // consistent with equals.
            return ID.hashCode() + leftTop.hashCode() + rightTop.hashCode() + leftBottom.hashCode() + rightBottom.hashCode()
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID_BYTES)
        }
    }
