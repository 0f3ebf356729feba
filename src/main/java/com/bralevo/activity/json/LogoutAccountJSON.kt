/*
 * Runs an account-deletion screen. initObject binds the views, disables the submit button and
 * fetches the deletion terms, and the checkbox listener records consent in isChecked. A submit
 * click (114) opens a confirmation dialog only when consent is given. The dialog reports back
 * through onSortHandler, where type "2" sends the delete request. requestResult handles both
 * replies, showing the terms text or, after deletion, logging out and closing the activity.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.popupwindow.DialogUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * mContext is cast to Activity in several places, so it must be an Activity instance or those
 * casts throw ClassCastException.
 */
class LogoutAccountJSON(
    private val mContext: Context,
    private val mLisnetersBtn: LisnetersBtn,
    private val mHttpsUtil: HttpsUtil
) : BigCastSortHandler {
    private var logout_submit_btn:Button? = null
    private var protocol_checkbox:CheckBox? = null
    /**
     * Mirrors the checkbox state and is read by clickUtil before opening the confirmation dialog;
     * it starts false to match the disabled submit button.
     */
    private var isChecked:Boolean = false
    private var logout_protocol_text:TextView? = null
    private var logout_protocol_link:TextView? = null
    /**
     * Callback from the dialog registered in opendialog: "1" closes the screen, "2" sends the
     * delete request, and any other string is ignored.
     */
    override fun onSortHandler(type: String) {
        if (type == "1") {
            (mContext as Activity).finish()
        } else if (type == "2") {
            request(null,2)
        }
    }

    /**
     * Must run once after the activity's layout is set and before any click arrives, because every
     * view field stays null until then and each later use is null-safe, so an unbound view
     * silently does nothing.
     */
    fun initObject(activity: Activity){
        logout_protocol_text = activity.findViewById(R.id.logout_protocol_text)
        protocol_checkbox = activity.findViewById(R.id.protocol_checkbox)
        logout_protocol_link = activity.findViewById(R.id.logout_protocol_link)
        logout_submit_btn = activity.findViewById(R.id.logout_submit_btn)
        logout_protocol_link?.setOnClickListener(mLisnetersBtn)
        logout_submit_btn?.setOnClickListener(mLisnetersBtn)
        // Only the checkbox listener enables the button again, so consent is required before
        // submitting.
        logout_submit_btn?.isEnabled = false
        checkBoxListener()
        // Fetches the deletion terms; requestResult renders them in its postType 1 branch.
        request(null,1)
        logout_protocol_link?.text = "《注销协议》"
    }

    private fun checkBoxListener(){
        // Keeps isChecked, the button's enabled state and its background in step: checked gives an
        // enabled button with the red background, unchecked a disabled button with the gray one.
        protocol_checkbox?.setOnCheckedChangeListener { buttonView, isChecked ->
            this.isChecked = isChecked
            if (isChecked) {
                logout_submit_btn?.isEnabled = true
                logout_submit_btn?.setBackgroundResource(R.drawable.bg_circle_red_10)
            } else {
                logout_submit_btn?.isEnabled = false
                logout_submit_btn?.setBackgroundResource(R.drawable.bg_gray_1)
            }
        }
    }

    // 115: open the protocol page, 114: confirm logout, 10: back
    fun clickUtil(clickName:String, clickType:Int){
        // Click types not listed here do nothing.
        when(clickType){
            115 -> {
                skipOtherActivity("注销协议",Constant.httpHeader+Constant.domainName + Constant.logoutAccount)
            }
            114 -> {
                if (isChecked) opendialog()
            }
            10 -> {
                (mContext as Activity).finish()
            }
        }
    }

    /**
     * Packs the title and url into a NewsInfo and hands it to SkipActivityInfoUtil to open
     * WebViewActivity; post_excerpt and item_small_pic are fixed values.
     */
    private fun skipOtherActivity(name:String, url:String){
        val newsInfo = NewsInfo()
        newsInfo.post_excerpt = "10"
        newsInfo.post_title = name
        newsInfo.post_link = url
        newsInfo.item_small_pic = "https://media.example/vue/assets/plus.png"
        SkipActivityInfoUtil(mContext, WebViewActivity::class.java, "WebViewActivity", null, null, "1", newsInfo)
    }

    /**
     * Both cases set params slot 1 and differ only in endpoint and in the number given to asynGet,
     * which matches the postType branches in requestResult; any other postType sends nothing.
     */
    private fun request(ajaxParams: Array<String>?, postType: Int){
        when(postType){
            1 -> {
                mHttpsUtil.setAjaxParams(ajaxParams, 1)
                mHttpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.logoutInfo,1)
            }
            2 -> {
                mHttpsUtil.setAjaxParams(ajaxParams, 1)
                mHttpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.userDelete,2)
            }
        }
    }

    /**
     * resultType 1 means a reply body arrived and is parsed, 2 is a network failure shown as a
     * toast, and other values are ignored. Within a reply, code "0" is success, "201" goes to
     * Login.isLogin, and any other code toasts the server's error field.
     */
    fun requestResult(resultInfo:String, resultType:Int, postType:Int){
        when(resultType){
            1 -> {
                try {
                    val jsonObject = JSONObject(resultInfo)
                    if (jsonObject.getString("code") == "0") {
                        when(postType){
                            1 -> {
                                // The terms arrive as HTML in data.info and are rendered as styled
                                // text.
                                logout_protocol_text?.text = Html.fromHtml(jsonObject.getJSONObject("data").getString("info"))
                            }
                            2 -> {
                                Toast.makeText(mContext.applicationContext, "账号注销成功！", Toast.LENGTH_SHORT).show()
                                Login.exited()
                                (mContext as Activity).finish()
                            }
                        }
                    } else if (jsonObject.getString("code") == "201") {
                        Login.isLogin(mContext)
                    } else {
                        Toast.makeText(mContext.applicationContext, jsonObject.getString("error"), Toast.LENGTH_SHORT).show()
                    }
                }catch (e:JSONException){
                    e.printStackTrace()
                }
            }
            2 -> {
                Toast.makeText(mContext.applicationContext, "网络异常，请检查网络是否通畅！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the dialog in DialogUtil mode 1 and registers this object as its click handler, so
     * its button clicks come back through onSortHandler.
     */
    private fun opendialog(){
        val dialogUtil = DialogUtil(mContext, 1)
        dialogUtil.setOnClickHandler(this)
        dialogUtil.protocol?.visibility = View.VISIBLE
        dialogUtil.privacy?.visibility = View.VISIBLE
        dialogUtil.text?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        dialogUtil.text?.text = "注销账号"
        dialogUtil.cancelBtn?.text = "取 消"
        dialogUtil.updateBtn?.text ="确认注销"
        // The protocol and privacy views are shown but get no click listener.
        dialogUtil.protocol?.setOnClickListener(null)
        dialogUtil.privacy?.setOnClickListener(null)
        // Without the content view, the dialog keeps its other settings but shows no explanation
        // text.
        if (dialogUtil.versonContent == null) return
        dialogUtil.versonContent?.text = "点击“确认注销”，您的账号将被立即注销，同时第三方授权将被释放，再次登录会创建一个新的账号。"
    }
}
