/*
 * Shows a full-screen, focusable PopupWindow inflated from viewsub_select over parent's window. It
 * then passes the view, the window, status, the capture file, the type and both file-chooser
 * callbacks to PopupWindowAction.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import com.tencent.smtt.sdk.ValueCallback
import com.bralevo.activity.R

import java.io.File

class SelectPopupWindow {

    fun showFavWindow(context: Context, parent: View?, status: Int,  captureFile: File?,type: Int,
                      showFileCallback: ValueCallback<Array<Uri>>?,
                      openFileValueCallback:ValueCallback<Uri>?
    ) {
        // The inflater comes from parent's context, not from the context argument, and the cast
        // needs parent to be non-null.
        val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.viewsub_select, null, false)
        val window  = PopupWindow(view)
        window.height = ViewGroup.LayoutParams.MATCH_PARENT
        window. width = ViewGroup.LayoutParams.MATCH_PARENT
        window. isFocusable = true
        // Focusable but not outside-touchable: the window takes key input and, sized MATCH_PARENT
        // at 0,0, covers the screen.
        window. isOutsideTouchable = false
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setBackgroundDrawable(BitmapDrawable())
        window.showAtLocation(parent, Gravity.NO_GRAVITY,0,0);
        // Built after showAtLocation, so the window is already showing when PopupWindowAction
        // receives it.
        PopupWindowAction(view,context,window,status,captureFile,type,showFileCallback,openFileValueCallback)
    }
}
