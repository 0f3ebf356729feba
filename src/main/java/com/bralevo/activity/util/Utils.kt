package com.bralevo.activity.util

import android.content.Context
import android.content.res.Resources

/**
 * Screen sizes in pixels, from the context's display metrics (the system's when there is no
 * context).
 */
object Utils {
    fun getDisplayWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    fun getDisplayHeight(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels
}
