/*
 * Keeps the web font size as text in SPSetting's preferences file.
 */
package com.bralevo.activity.util

import android.content.Context

object SPWebFontSize {
    private const val TAG_APP_WEB_FONT_SIZE = "TAG_APP_WEB_FONT_SIZE"
    private const val TAG_APP_WEB_FONT_SIZE_LEGACY_MIGRATED = "TAG_APP_WEB_FONT_SIZE_LEGACY_MIGRATED"

    /**
     * The saved size after WebFontSizePolicy's rules: none saved gives the default, the old
     * default 16 saved before the migration becomes the new default once, and anything else snaps
     * to a level. A changed value is saved back, and the migration is marked done.
     */
    fun getResolved(context: Context?): Int {
        // Without a context nothing can be read, so nothing is written back either.
        if (context == null) return WebFontSizePolicy.normalize(WebFontSizePolicy.DEFAULT_FONT_SIZE)
        val migrated = SPSetting.fetchStringShared(context, TAG_APP_WEB_FONT_SIZE_LEGACY_MIGRATED) == "1"
        val resolution = WebFontSizePolicy.resolveSavedFontSize(get(context), migrated)
        if (resolution.shouldPersist) set(resolution.size)
        if (!migrated) SPSetting.saveStringShared(TAG_APP_WEB_FONT_SIZE_LEGACY_MIGRATED, "1")
        return resolution.size
    }

    fun get(context: Context?): Int? {
        // A null context or non-numeric text gives null, while "16" reads as 16.
        return SPSetting.fetchStringShared(context, TAG_APP_WEB_FONT_SIZE)?.toIntOrNull()
    }
    
    fun set(size: Int) {
        SPSetting.saveStringShared(TAG_APP_WEB_FONT_SIZE,size.toString())
    }
}
