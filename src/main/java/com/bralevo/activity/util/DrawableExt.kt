/*
 * Adds a Drawable extension that makes the image grayscale by setting a zero-saturation color
 * filter on the mutated drawable and returning it.
 */
package com.bralevo.activity.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable

/**
 * @Description 获取去色的图片
 */
fun Drawable.getGrayscale(): Drawable {
    //得到当前的图片，需设置mutate()方法，避免修改共享的资源状态
    val drawable = this.mutate()
    //创建颜色矩阵
    val colorMatrix = ColorMatrix()
    //设置灰度
    colorMatrix.setSaturation(0f)
    //设置灰度颜色矩阵
    drawable.colorFilter = ColorMatrixColorFilter(colorMatrix)

    return drawable
}
