/*
 * Shows and hides two kinds of XPopup loading popups, keeping the latest of each in companion
 * fields shared by all callers so later dismiss calls can reach them.
 */
package com.bralevo.activity.popupwindow

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class LoadingUtil {
    companion object{
        /**
         * Holds only the most recent loading popup, since each show with a non-null context
         * replaces it.
         */
        private var loading : BasePopupView? = null

        fun show(context: Context?){
            context?.let {
                loading = XPopup.Builder(context).asLoading().show()
            }
        }

        private var mapLoading : BasePopupView? = null
        /**
         * A null context shows nothing and leaves mapLoading unchanged.
         */
        fun showMapDialog(context: Context?,text: String = ""){
            context?.let {
                mapLoading = XPopup.Builder(context).asCustom(MapLoadingDialog(context).setText(text)).show()
            }
        }

        fun dismissMap(){
            mapLoading?.dismiss()
        }


        fun dismiss(){
            loading?.dismiss()
        }

        /**
         * Acts on the same stored popup as dismiss, through XPopup's smartDismiss.
         */
        fun smartDismiss(){
            loading?.smartDismiss()
        }
    }
}
