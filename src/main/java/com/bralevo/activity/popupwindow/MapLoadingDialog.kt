/*
 * Shows a centred XPopup loading dialog with an optional message, set via setText before showing;
 * onCreate hides the message when it is null or empty.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.bralevo.activity.R

class MapLoadingDialog(context: Context) : CenterPopupView(context) {
    private var text: String? = ""

    override fun getImplLayoutId(): Int {
        return R.layout.loading_map
    }

    override fun onCreate() {
        super.onCreate()
        val textView = findViewById<TextView>(R.id.loadingText)
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    /**
     * Returns this for chaining; text set after onCreate does not update the view.
     */
    fun setText(text:String?):MapLoadingDialog{
        this.text=text
        return this
    }
}
