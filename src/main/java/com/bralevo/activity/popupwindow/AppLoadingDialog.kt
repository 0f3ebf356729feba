/*
 * Centered XPopup dialog that only inflates the loading_app layout and adds no behaviour of its
 * own.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.bralevo.activity.R

class AppLoadingDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.loading_app
    }

    override fun onCreate() {
        super.onCreate()
    }
}
