/*
 * Keeps the web font size as text in SPSetting's preferences file.
 */
package com.bralevo.activity.util

import android.content.Context

object SPWebFontSize {
    private const val TAG_APP_WEB_FONT_SIZE = "TAG_APP_WEB_FONT_SIZE"

    fun get(context: Context?): Int? {
        // A null context or non-numeric text gives null, while "16" reads as 16.
        return SPSetting.fetchStringShared(context, TAG_APP_WEB_FONT_SIZE)?.toIntOrNull()
    }
    
    fun set(size: Int) {
        SPSetting.saveStringShared(TAG_APP_WEB_FONT_SIZE,size.toString())
    }
}
