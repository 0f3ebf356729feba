/*
 * The app's soft-keyboard helpers: they hand on to blankj's KeyboardUtils, and accept the null
 * views and windows the app's callers pass (a null one is ignored).
 */
package com.bralevo.activity.util

import android.app.Activity
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.KeyboardUtils as BlankjKeyboardUtils

object KeyboardUtils {
    @JvmStatic
    fun showSoftInput(view: View?) {
        view?.let { BlankjKeyboardUtils.showSoftInput(it) }
    }

    @JvmStatic
    fun hideSoftInput(view: View?) {
        view?.let { BlankjKeyboardUtils.hideSoftInput(it) }
    }

    @JvmStatic
    fun hideSoftInput(window: Window?) {
        window?.let { BlankjKeyboardUtils.hideSoftInput(it) }
    }

    /**
     * The listener gets the keyboard height in pixels, 0 when it closes.
     */
    @JvmStatic
    fun registerSoftInputChangedListener(activity: Activity, listener: (Int) -> Unit) {
        BlankjKeyboardUtils.registerSoftInputChangedListener(activity) { height -> listener(height) }
    }

    @JvmStatic
    fun fixSoftInputLeaks(activity: Activity) {
        BlankjKeyboardUtils.fixSoftInputLeaks(activity)
    }
}
