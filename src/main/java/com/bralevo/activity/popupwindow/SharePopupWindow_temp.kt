/*
 * Opens a share popup: it inflates share_news_temp into a full-screen, focusable PopupWindow,
 * shows it at the origin of parent's window, and passes the view to SharePopupWindowAction, which
 * binds the clicks and loads pic.
 */
package com.bralevo.activity.popupwindow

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

class SharePopupWindow_temp {

    fun showFavWindow(context: Context?, parent: View?, shareUtil: ShareUtil, title: String, desc: String, link: String, pic: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.share_news_temp, null, false)
        val popupWindow = PopupWindow(view)

        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT


        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable lets the popup take key input such as back; outside touches are not treated as
        // dismissal.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = false
        //防止虚拟软键盘被弹出菜单遮住
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        //设置背景
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        // The action object is not stored; it stays reachable through the click listeners it
        // registers on the popup's views.
        SharePopupWindowAction(view, context, popupWindow, shareUtil, title, desc, link, pic)
    }


}
