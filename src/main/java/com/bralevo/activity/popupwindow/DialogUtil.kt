/*
 * Builds and at once shows an update-style dialog from the update_verson layout, which the back
 * key and outside taps cannot close. Button taps are forwarded to a BigCastSortHandler as string
 * codes. The constructor's type decides which codes the cancel and update buttons send, while the
 * protocol and privacy links send the same codes for any type. The handler is read only at click
 * time, so setOnClickHandler can be called after construction even though the dialog is already
 * visible.
 */
package com.bralevo.activity.popupwindow

import android.app.AlertDialog
import android.content.Context
import android.widget.Button
import android.widget.TextView

import com.bralevo.activity.R
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.util.AssignShared

/**
 * The exposed views have private setters, so callers can change their text and appearance but
 * cannot replace them.
 */
class DialogUtil(private val mContext: Context,type:Int) {
    private val type:Int
    var cancelBtn: Button?=null
        private set
    var updateBtn: Button?=null
        private set
    var text:TextView?=null
        private set
    var text1:TextView?=null
        private set
    var versonContent:TextView?=null
        private set
    var protocol:TextView?=null
        private set
    var privacy:TextView?=null
        private set

    private var bigCastSortHandler: BigCastSortHandler?=null

    fun setOnClickHandler(sort: BigCastSortHandler){
        bigCastSortHandler = sort
    }
    init {
        this.type = type
        showFavWindow()
    }
    fun showFavWindow() {
        val alertDialog = AlertDialog.Builder(
            mContext
        ).create()
        alertDialog.setCanceledOnTouchOutside(false)//外侧不可点击
        alertDialog.setCancelable(false)//返回键不可点击
        alertDialog.show()
        val window = alertDialog.window
        // The content view is set after show(), replacing the dialog's default content. All the
        // view lookups below depend on this order.
        window?.setContentView(R.layout.update_verson)

        cancelBtn = window?.findViewById(R.id.cancel_btn)
        updateBtn = window?.findViewById(R.id.update_btn)
        text = window?.findViewById(R.id.text)
        text1 = window?.findViewById(R.id.text1)
        versonContent = window?.findViewById(R.id.verson_content)
        protocol=window?.findViewById(R.id.protocol_text)
        privacy = window?.findViewById(R.id.privacy_text)
        cancelBtn?.setBackgroundResource(R.drawable.dialog_update_verson_btn)
        updateBtn?.setBackgroundResource(R.drawable.dialog_update_verson_btn)
        // The stored value must be a Float for this cast to succeed. The same size is applied to
        // every label and button except text1.
        val textsize: Float =
            AssignShared.fetchFloatShared(mContext, 1) as Float
        text?.setTextSize(textsize)
        versonContent?.setTextSize(textsize)
        cancelBtn?.setTextSize(textsize)
        updateBtn?.setTextSize(textsize)
        protocol?.setTextSize(textsize)
        privacy?.setTextSize(textsize)
        cancelBtn?.setOnClickListener {
            alertDialog.dismiss()
            // Type 1 sends "1" and type 2 sends "5". Any other type only dismisses the dialog.
            when(type)
            {
                1->{
                    bigCastSortHandler?.onSortHandler("1")
                }
                2->{
                    bigCastSortHandler?.onSortHandler("5")
                }
            }
        }
        updateBtn?.setOnClickListener {
            alertDialog.dismiss()
            // Type 1 sends "2" and type 2 sends "6". Other types only dismiss the dialog.
            when(type)
            {
                1->{
                    bigCastSortHandler?.onSortHandler("2")
                }
                2->{
                    bigCastSortHandler?.onSortHandler("6")
                }
            }

        }
        // The protocol and privacy links do not dismiss, so the dialog stays open after these
        // codes are sent.
        protocol?.setOnClickListener {
            bigCastSortHandler?.onSortHandler("3")
        }
        privacy?.setOnClickListener {
            bigCastSortHandler?.onSortHandler("4")
        }
    }

}
