/*
 * Opens the full-screen share card popup for one profile, then hands the inflated view and the
 * window to ThinkBigshotPopupWindowAction, which fills in the card, builds the QR code and handles
 * clicks. The window is shown before that object binds any data to its views. The popup instance
 * is not kept here, so closing it is left to the action object.
 */
package com.bralevo.activity.popupwindow

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.bralevo.activity.R
import com.bralevo.activity.util.shareOrAuth.ShareUtil

class ThinkBigshotPopupWindow {
    /*
    * context 上下文
    * parent 父布局
    * link 二维码链接
    *
    * */
    fun showFavWindow(
        context: Context?, parent: View?, shareUtil: ShareUtil?
        , logo: String, name: String, job: String, intro: String, link: String
    ) {
        val mLayoutInflater = LayoutInflater.from(context)
        val conView =
            mLayoutInflater.inflate(R.layout.think_bigshot_share, null, false)
        val pop = PopupWindow(conView)

        pop.height = ViewGroup.LayoutParams.MATCH_PARENT
        pop.width = ViewGroup.LayoutParams.MATCH_PARENT
        pop.isFocusable = true
        pop.isOutsideTouchable = false
        pop.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        pop.setBackgroundDrawable(BitmapDrawable())
        // When parent is null the popup anchors on the activity's decor view, so context must then
        // be an Activity. NO_GRAVITY with offsets 0 and 0 places the full-screen window at the
        // top-left.
        pop.showAtLocation(parent ?: (context as Activity).window.decorView, Gravity.NO_GRAVITY, 0, 0)

        ThinkBigshotPopupWindowAction(conView, context, pop, shareUtil, logo, name, job, intro, link)
    }
}
