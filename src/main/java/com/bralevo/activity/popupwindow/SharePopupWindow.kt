/*
 * Opens the share_news layout as a full-screen, focusable PopupWindow anchored at the top-left
 * corner. Once it is on screen, the view, the window, the ShareUtil and the title, description,
 * link and picture go to SharePopupWindowAction, which binds the content.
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

class SharePopupWindow {

    fun showFavWindow(context: Context?, parent: View?, shareUtil: ShareUtil, title: String, desc: String, link: String, pic: String){
        val inflater = LayoutInflater.from(context)
        val viewWindow = inflater.inflate(R.layout.share_news, null, false)
        val popWindow = PopupWindow(viewWindow)
        popWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        popWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popWindow.isFocusable = true
        // Focusable but not dismissed by outside touches; because the window is full screen,
        // nearly every touch lands inside it anyway.
        popWindow.isOutsideTouchable = false
        popWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

        // An empty BitmapDrawable is set as the window background so that it draws nothing.
        popWindow.setBackgroundDrawable(BitmapDrawable())

        popWindow.showAtLocation(parent ?: (context as Activity).window.decorView, Gravity.NO_GRAVITY, 0, 0)

        SharePopupWindowAction(viewWindow, context, popWindow, shareUtil, title, desc, link, pic)
    }
}
