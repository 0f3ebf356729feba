/*
 * Bottom sheet asking the user to approve or reject the authorization request described by info.
 * It shows the product name, operation type, the list of requested items, two tip texts and a
 * circular logo. Each showing ends with exactly one ButtonListener callback: reject or resolve
 * from the buttons, or clean when the popup closes any other way.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.ixroren.http.bean.response.web.OAuthInfoResponse
import com.bralevo.activity.R
import com.bralevo.activity.util.ImageUtil

class WebOAuthPopup(context: Context, private val info: OAuthInfoResponse):BottomPopupView(context) {

    /**
     * Set by either button before dismiss, so onDismiss does not call clean. It is never reset.
     */
    var isClick=false
    override fun onDismiss() {
        if (!isClick){
            buttonListener?.clean()
        }
        super.onDismiss()
    }
    fun withButtonListener(buttonListener: ButtonListener):WebOAuthPopup{
        this.buttonListener=buttonListener
        return this
    }

    var buttonListener: ButtonListener?=null

    fun setButtonListener(listener: (Boolean, Boolean) -> Unit): WebOAuthPopup = withButtonListener(object : ButtonListener {
        override fun reject() = listener(false, false)
        override fun resolve() = listener(true, false)
        override fun clean() = listener(false, true)
    })

    override fun getImplLayoutId(): Int {
        return R.layout.popup_web_oauth
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.btReject).setOnClickListener {
            isClick=true
            buttonListener?.reject()
            dismiss()
        }
        findViewById<View>(R.id.btResolve).setOnClickListener {
            isClick=true
            buttonListener?.resolve()
            dismiss()
        }
        findViewById<TextView>(R.id.tvName).text=info.product_name
        findViewById<TextView>(R.id.tvType).text=info.operation_type

        val rvContent=findViewById<RecyclerView>(R.id.rvContent)
        // BRV setup registers item_web_oauth_apply for ApplyInfo models, then models fills the
        // list from apply_list.
        rvContent.linear().setup {
            addType<OAuthInfoResponse.ApplyListItem>(R.layout.item_web_oauth_apply)
        }.models=info.apply_list

        findViewById<TextView>(R.id.tvTip1).text=info.oauth_title
        findViewById<TextView>(R.id.tvTip2).text=info.oauth_description
        ImageUtil(this).loadImage(info.logo).circle().into(findViewById<ImageView>(R.id.imgIcon))
    }

    interface ButtonListener {
        fun reject()
        fun resolve()
        /**
         * Called only when the popup closes without a button tap.
         */
        fun clean()
    }
}
