/*
 * Last step of the navigation sequence: inflates main_navigate3 into a full-screen, focusable
 * popup at the top-left corner and passes the view and popup to MainNavigateAction3. Unlike the
 * earlier steps it sets no dismiss listener, so closing it ends the chain.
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

class MainNavigateWindow3(private val context: Context) {


    fun showFavWindow() {

        val inflater = LayoutInflater.from(context)
        val pwview = inflater.inflate(R.layout.main_navigate3, null, true)
        val popupWindow = PopupWindow(pwview)


        popupWindow.apply {
            this.height = WindowManager.LayoutParams.MATCH_PARENT
            this.width = WindowManager.LayoutParams.MATCH_PARENT

            this.isFocusable = true
            // With outside touch off, taps beyond the content do not close this final popup.
            this.isOutsideTouchable = false

            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

            setBackgroundDrawable(BitmapDrawable())

            showAtLocation(
                (context as? Activity)?.window?.decorView ?: pwview,
                Gravity.NO_GRAVITY,
                0,
                0
            )

        }



        // Constructed after the popup is shown, so it works with a visible window; the object is
        // not stored.
        MainNavigateAction3(context, pwview, popupWindow)


    }
}
