/*
 * Second step of the navigation sequence: inflates main_activity_navigate into a full-screen,
 * focusable popup anchored at the top-left corner and passes the view and popup to
 * MainNavigateAction2. It is normally reached from MainNavigateWindow's dismiss listener, and its
 * own dismissal opens MainNavigateWindow3.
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

class MainNavigateWindow2(private val context: Context) {


    fun showFavWindow() {

        val inflater = LayoutInflater.from(context)
        val pwview = inflater.inflate(R.layout.main_activity_navigate, null, true)
        val popupWindow = PopupWindow(pwview)


        popupWindow.apply {
            this.height = WindowManager.LayoutParams.MATCH_PARENT
            this.width = WindowManager.LayoutParams.MATCH_PARENT

            this.isFocusable = true
            // Outside touches are ignored, so the popup stays until something inside it dismisses
            // it.
            this.isOutsideTouchable = false

            // Moving to the third screen happens only here, after this popup is gone, so two steps
            // are never on screen together.
            this.setOnDismissListener {
                MainNavigateWindow3(context).showFavWindow()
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



        // The action receives the same popup instance it may later dismiss, which triggers the
        // listener above.
        MainNavigateAction2(context, pwview, popupWindow)


    }
}
