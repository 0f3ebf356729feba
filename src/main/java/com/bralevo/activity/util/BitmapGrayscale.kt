/*
 * Produces processed copies of a bitmap: a desaturated version, a brightened version and a pure
 * black-and-white version. Each method returns a new ARGB_8888 bitmap and does not modify the
 * input. getGrayBitmap draws the input through a zero-saturation colour matrix. The other two
 * methods copy the input and rewrite every pixel with getPixel/setPixel, keeping each pixel's
 * alpha byte. The methods are independent, so callers may chain them in any order.
 */
package com.bralevo.activity.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

object  BitmapGrayscale {

    fun getGrayBitmap(bm: Bitmap): Bitmap {
        val width = bm.width
        val height = bm.height
        val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmpGrayscale)
        val paint = Paint()
        val cm = ColorMatrix()
        // A saturation of 0 maps every pixel to its luminance in all three channels. Drawing at
        // 0,0 on a canvas of the same size covers the whole output.
        cm.setSaturation(0.0f)
        paint.colorFilter = ColorMatrixColorFilter(cm)
        canvas.drawBitmap(bm, 0f, 0f, paint)
        return bmpGrayscale
    }


    /*
* 提亮每个像素的颜色分量（乘1.1再加30，最大255）
*/
    fun getLineGrey(image:Bitmap): Bitmap {
        val width = image.width        //获取位图的宽
val height = image.height     //获取位图的高
val bitmap = image.copy(Bitmap.Config.ARGB_8888, true)
        //创建一个相同尺寸的可变的位图区,用于绘制处理后的图片
var alpha = 0xFF shl 24
        var red = 0XFF
        var green = 0XFF
        var blue = 0XFF
        for (i in 0 until width) {
            for (j in 0 until height) {
                val grey = image.getPixel(i, j)
                alpha = grey and -0x1000000
                // Kotlin's infix `and` and `shr` have equal precedence and run left to right, so
                // this is (grey and mask) shr 16. For 0xFF80C040 this gives red 128, green 192 and
                // blue 64.
                red = grey and 0x00FF0000 shr 16
                green = grey and 0x0000FF00 shr 8
                blue = grey and 0x000000FF

                // With the sample channels, 1.1*128+30 = 170.8 becomes 170, 192 becomes 241 and 64
                // becomes 100. Inputs are 0..255, so results are at least 30 and only the upper
                // bound needs clamping.
                red = (1.1 * red.toDouble() + 30).toInt()
                green = (1.1 * green.toDouble() + 30).toInt()
                blue = (1.1 * blue.toDouble() + 30).toInt()
                // Any channel of 205 or more reaches 255 here, since 1.1*205+30 = 255.5.
                if (red >= 0xFF) {
                    red = 0xFF
                }
                if (green >= 0xFF) {
                    green = 0xFF
                }
                if (blue >= 0xFF) {
                    blue = 0xFF
                }
                val newColor = alpha or (red shl 16) or (green shl 8) or blue
                bitmap.setPixel(i, j, newColor)
            }
        }
        return bitmap
    }


    /*
* 按灰度阈值二值化为黑白图片
*/
    fun getGray2Binary(graymap: Bitmap): Bitmap {
        var gray = 0
        // 获取bmap图像的宽和高
        val w = graymap.width
        val h = graymap.height
        val bitmap = graymap.copy(Bitmap.Config.ARGB_8888, true)        // 更新后的颜色值
        var new_color = 0
        for (i in 0 until w) {
            for (j in 0 until h) {
                // Each pixel is read before it is written, so the copy can be processed in place.
                val grey = bitmap.getPixel(i, j)
                val alpha = grey and -0x1000000
                val red = grey and 0x00FF0000 shr 16
                val green = grey and 0x0000FF00 shr 8
                val blue = grey and 0x000000FF
                // The weights sum to 1. For the channels 128, 192 and 64 this gives
                // 38.4+113.28+7.04 = 158.72, which becomes 158 and is above 95, so the pixel turns
                // white. Any gray of 95 or less turns black.
                gray = (red.toFloat() * 0.3 + green.toFloat() * 0.59 + blue.toFloat() * 0.11).toInt()
                if (gray <= 95) {
                    gray=0
                } else {
                    gray=0xFF
                }
                new_color = alpha or (gray shl 16) or (gray shl 8) or gray
                bitmap.setPixel(i, j, new_color)
            }
        }
        return bitmap
    }

}
