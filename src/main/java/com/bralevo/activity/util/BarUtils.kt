/*
 * The app's status- and navigation-bar helpers. Everything except setStateBarHeight hands on to
 * blankj's BarUtils; setStateBarHeight sizes a spacer view to the status bar.
 */
package com.bralevo.activity.util

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.BarUtils as BlankjBarUtils

object BarUtils {
    @JvmStatic
    fun getStatusBarHeight(): Int = BlankjBarUtils.getStatusBarHeight()

    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, isLightMode: Boolean) =
        BlankjBarUtils.setStatusBarLightMode(activity, isLightMode)

    @JvmStatic
    fun setStatusBarVisibility(activity: Activity, isVisible: Boolean) =
        BlankjBarUtils.setStatusBarVisibility(activity, isVisible)

    @JvmStatic
    fun getNavBarHeight(): Int = BlankjBarUtils.getNavBarHeight()

    @JvmStatic
    fun isNavBarVisible(activity: Activity): Boolean = BlankjBarUtils.isNavBarVisible(activity)

    /**
     * Gives the view (a status-bar spacer) the status bar's height; a view without layout params
     * yet, or no view, is left alone.
     */
    @JvmStatic
    fun setStateBarHeight(view: View?) {
        val params = view?.layoutParams ?: return
        params.height = getStatusBarHeight()
        view.layoutParams = params
    }
}
