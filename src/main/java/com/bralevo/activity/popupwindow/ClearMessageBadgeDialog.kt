/*
 * Shows a centred XPopup confirmation dialog from the clear_message_badge_dialog layout. Confirm
 * calls the listener's confirm() and then dismisses the dialog, while cancel only dismisses it.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ClearMessageBadgeDialogBinding

class ClearMessageBadgeDialog(context: Context) : CenterPopupView(context) {
    var integer:String? = ""
    var content:String? = ""
    override fun getImplLayoutId(): Int {
        return R.layout.clear_message_badge_dialog
    }

    private lateinit var binding: ClearMessageBadgeDialogBinding

    override fun onCreate() {
        super.onCreate()
        // The binding can only be made in onCreate, once XPopup has inflated popupImplView from
        // getImplLayoutId.
        binding = ClearMessageBadgeDialogBinding.bind(popupImplView)
        binding.confirm.setOnClickListener {
            dialogListener?.confirm()
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
    var dialogListener: DialogListener? = null
    /**
     * Returns this so the call can be chained when the dialog is built.
     */
    fun setDialogListener_2(dialogListener: DialogListener):ClearMessageBadgeDialog{
        this.dialogListener=dialogListener
        return this
    }

    interface DialogListener{
        fun confirm()
    }
}
