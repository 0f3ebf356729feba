/*
 * Keeps one shared XPopup dialog built from AppSpeciesDialog and shows it with an integer and
 * content text, unless the integer is "0" or the context is null. The dialog's own close listener
 * calls smartDismiss on that shared reference. Each show replaces the reference, so dismiss and
 * smartDismiss act only on the most recently shown dialog.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.text.TextUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class SpeciesDialogUtil{
    companion object {
        private var loading:BasePopupView? = null
        fun show(context: Context?,integer:String?,content:String?){
            if (!TextUtils.equals(integer, "0") && context != null){
                // A null integer or null content is passed on as an empty string.
                loading = XPopup.Builder(context)
                    .asCustom( AppSpeciesDialog(context).withInteger(integer.orEmpty()).withContent(content.orEmpty()).withCloseListener(object : AppSpeciesDialog.CloseListener{
                        override fun close() {
                            smartDismiss()
                        }
                    }))
                    .show()
            }
        }
        fun dismiss(){
            loading?.dismiss()
        }
        fun smartDismiss(){
            loading?.smartDismiss()
        }
    }
}
