/*
 * Converts sizes between dp, sp and px using the display metrics of the given context. When the
 * metrics cannot be read, including for a null context through the forced unwrap, each method
 * catches the exception and returns the input truncated to Int.
 */
package com.bralevo.activity.util

import android.content.Context

/*** 像素转化*/
object PixelConversionUtil {
    /*** 根据手机的分辨率从 dp 的单位 转成为 px(像素)*/
    fun dip2px(context: Context?, dpValue: Float): Int {
        // Adding 0.5 rounds positive results to the nearest pixel; at density 2.75, 10dp gives
        // 27.5+0.5 and becomes 28.
        return try {
            val scale = context?.resources?.displayMetrics?.density
            (dpValue * scale!! + 0.5f).toInt()
        } catch (e: Exception) {
            dpValue.toInt()
        }
    }

    /*** 根据手机的分辨率从 px(像素) 的单位 转成为 dp*/
    fun px2dip(context: Context?, pxValue: Float): Int {
        try {
            val scale = context?.resources?.displayMetrics?.density
            return (pxValue / scale!! + 0.5f).toInt()
        } catch (e: Exception) {
        }
        return pxValue.toInt()
    }

    /*** 根据手机的分辨率从 px(像素) 的单位 转成为 sp*/
    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale: Float
        try {
            fontScale = context.resources.displayMetrics.scaledDensity
        } catch (e: Exception) {
            return pxValue.toInt()
        }

        return (pxValue / fontScale + 0.5f).toInt()
    }

    /*** 根据手机的分辨率从 sp 的单位 转成为 px*/
    fun sp2px(context: Context?, spValue: Float): Int {
        try {
            // Uses scaledDensity, which includes the user's font scale, so the same sp value grows
            // when system text is enlarged.
            val fontScale = context?.resources?.displayMetrics?.scaledDensity
            return (spValue * fontScale!! + 0.5f).toInt()
        } catch (e: Exception) {
        }
        return spValue.toInt()
    }
}
