/*
 * Builds a full-screen, focusable popup from the main_navigate layout, shows it at the window's
 * top-left corner, then hands the inflated view and the popup to MainNavigateWindowAction. Closing
 * this popup opens MainNavigateWindow2, so one call starts a sequence of screens that follow each
 * other as each is dismissed.
 */
package com.bralevo.activity.popupwindow

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import com.bralevo.activity.R

class MainNavigateWindow(private val context: Context) {


    fun showFavWindow() {

        val inflater = LayoutInflater.from(context)
        val pwview = inflater.inflate(R.layout.main_navigate, null, true)
        val popupWindow = PopupWindow(pwview)


        popupWindow.apply {
            this.height = WindowManager.LayoutParams.MATCH_PARENT
            this.width = WindowManager.LayoutParams.MATCH_PARENT

            // Focusable with outside touches disabled, so taps outside the content do not close
            // the popup; only dismissal through the popup itself moves the sequence on.
            this.isFocusable = true
            this.isOutsideTouchable = false
            // A new MainNavigateWindow2 is created on every dismissal, so the next step appears
            // only after this popup has closed.
            this.setOnDismissListener {
                MainNavigateWindow2(context).showFavWindow()
            }


            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

            setBackgroundDrawable(BitmapDrawable())

            showAtLocation(
                (context as Activity).window.decorView,
                Gravity.NO_GRAVITY,
                0,
                0
            )

        }



        // Created after showAtLocation, so the action object receives a popup that is already on
        // screen; the instance is not kept here.
        MainNavigateWindowAction(context, pwview, popupWindow)


    }
}
