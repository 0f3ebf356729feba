package com.bralevo.activity.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window
import com.bralevo.activity.AlberiaApplication

/**
 * The app-wide grey mode (days of mourning), switched by the server's is_grayscale setting kept in
 * AlberiaApplication.isGrayscale.
 */
object AppStyleSet {
    /**
     * With isGrayscale 1 the whole window is drawn without colour; any other value draws it
     * normally again.
     */
    fun setAppGrayscale(window: Window?) {
        val decorView = window?.decorView ?: return
        if (AlberiaApplication.isGrayscale == 1) {
            val paint = Paint()
            paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        } else {
            decorView.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }
}
