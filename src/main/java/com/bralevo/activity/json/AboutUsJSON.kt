/*
 * Drives an about-and-settings screen. initObject finds the screen's rows in an Activity, sends
 * their clicks to the supplied LisnetersBtn, and fills labels from values stored in AssignShared.
 * The listener is expected to call clickUtil with a numeric click type. That call either finishes
 * the screen, opens a WebViewActivity page, starts the logout flow, runs the update check, or
 * opens a popup whose choice comes back through onSortHandler. resultUtil reacts when other
 * activities return. initObject must run first, because the other methods only change views it has
 * found.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.umeng.message.PushAgent
import com.umeng.message.api.UPushSettingCallback
import com.bralevo.activity.Constant
import com.bralevo.activity.LogoutAccountActivity
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.popupwindow.UsreInfoPopupWindow
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

class AboutUsJSON(private val mContext: Context, private val lisnetersBtn: LisnetersBtn) : BigCastSortHandler {

    /**
     * These view references stay null until initObject assigns them, and every later access uses
     * ?., so UI updates made before that do nothing.
     */
    private var about_us_btn: RelativeLayout? = null
    private var about_us_btn1: RelativeLayout? = null
    private var about_us_btn2: RelativeLayout? = null
    private var account_delete_btn: RelativeLayout? = null
    private var about_us_version: TextView? = null
    private var about_push_btn: RelativeLayout? = null
    private var about_push_text: TextView? = null
    private var ln_process: LinearLayout? = null

    fun initObject(context: Activity) {
        about_us_btn = context.findViewById(R.id.about_us_btn)
        about_us_btn1 = context.findViewById(R.id.about_us_btn1)
        about_us_btn2 = context.findViewById(R.id.about_us_btn2)
        account_delete_btn = context.findViewById(R.id.account_delete_btn)
        about_us_version = context.findViewById(R.id.about_us_version)
        about_push_btn = context.findViewById(R.id.about_push_btn)
        about_push_text = context.findViewById(R.id.about_push_text)
        ln_process = context.findViewById(R.id.ln_process)
        about_us_btn?.setOnClickListener(lisnetersBtn)
        about_us_btn1?.setOnClickListener(lisnetersBtn)
        about_us_btn2?.setOnClickListener(lisnetersBtn)
        about_push_btn?.setOnClickListener(lisnetersBtn)
        // The version string stored under key 2 is shown exactly as stored.
        val version = AssignShared.fetchStringShared(context.applicationContext, 2)
        about_us_version?.text = version
        // The delete-account row gets a click listener only when a value is stored under key 1;
        // otherwise it is hidden, so it cannot be tapped.
        if (AssignShared.fetchStringShared(context.applicationContext, 1) == "") {
            account_delete_btn?.visibility = View.GONE
        } else {
            account_delete_btn?.setOnClickListener(lisnetersBtn)
            account_delete_btn?.visibility = View.VISIBLE
        }
        // The push label follows the flag stored under key 11, the same key onSortHandler writes,
        // so the label keeps the user's last choice across visits.
        val pushState = AssignShared.fetchBooleanShared(mContext, 11) as Boolean
        if (pushState) {
            about_push_text?.text = "开启"
        } else {
            about_push_text?.text = "关闭"
        }
    }

    /**
     * Click types not listed here fall through with no effect; view is used only as the popup's
     * anchor for type 116.
     */
    fun clickUtil(view: View, clickName: String, clickType: Int) {
        when (clickType) {
            // Casting mContext to Activity requires this helper to have been built with an
            // Activity; any other Context throws here.
            10 -> (mContext as Activity).finish()
            64 -> {  //用户协议

                skipOtherActivity(
                    Constant.httpHeader + Constant.domainName +
                        Constant.protocolUrl,
                    "用户协议",
                    "10"
                )
            }
            92 -> {  //隐私条款

                skipOtherActivity(
                    Constant.httpHeader + Constant.domainName +
                        Constant.privacyUrl,
                    "隐私条款",
                    "10"
                )
            }
            65 -> {  //关于我们

                skipOtherActivity(
                    Constant.httpHeader + Constant.domainName +
                        Constant.aboutUrl,
                    "关于我们",
                    "10"
                )
            }
            66 -> {  //检查版本更新
                checkVersion()
            }
            113 -> {  //用户注销
                SkipActivityInfoUtil(mContext, LogoutAccountActivity::class.java, "LogoutAccountActivity")
            }
            116 -> {
                // Registering this object as the popup's handler means the popup's choice is
                // delivered to onSortHandler below.
                val dialog = UsreInfoPopupWindow(mContext, null, view, 4, null)
                dialog.setBigCastSortHandler(this)
            }
        }
    }

    /**
     * Packs the page into a NewsInfo so WebViewActivity can load post_link under post_title; every
     * caller passes type "10", which is stored in post_excerpt, and the image is always the same
     * fixed logo.
     */
    private fun skipOtherActivity(url: String, title: String, type: String) {
        val newsInfo = NewsInfo()
        newsInfo.post_excerpt = type
        newsInfo.post_link = url
        newsInfo.post_title = title
        newsInfo.item_small_pic = "https://media.example/vue/assets/logo.png"
        SkipActivityInfoUtil(
            mContext,
            WebViewActivity::class.java,
            "WebViewActivity",
            null,
            null,
            "1",
            newsInfo
        )
    }

    /**
     * The progress layout is shown at most once for each time Constant.isUpdateLoad is true,
     * because the flag is cleared right after. Repeated taps do not show it again until something
     * sets the flag back. Nothing happens when the permission check returns true.
     */
    private fun checkVersion() {
        AlberiaApplication.status = 2
        if (!PermissionUtil.isChectPermission(mContext, 4)) {
            if (Constant.isUpdateLoad) {
                isHide(View.VISIBLE)
                Constant.isUpdateLoad = false
            }
        }
    }


    /**
     * Only request code 11 is handled, and resultCode and data are ignored, so the value stored
     * under key 1 alone decides whether the screen closes.
     */
    fun resultUtil(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            11 -> {  //账号注销flag
                val loginFlag = AssignShared.fetchStringShared(mContext.applicationContext, 1)
                if (loginFlag == "") {
                    (mContext as Activity).finish()
                }
            }
        }
    }

    /**
     * The stored flag and the label change before the SDK call, and both callbacks are empty, so
     * they change even if enabling or disabling push later fails; type strings other than "0" and
     * "1" are ignored.
     */
    override fun onSortHandler(type: String) {
        when (type) {
            "0" -> {  //禁止通知
                AssignShared.saveBooleanShared(mContext.applicationContext, false, 11)
                about_push_text?.text = "关闭"

                //关闭push
                PushAgent.getInstance(mContext).disable(object : UPushSettingCallback {
                    override fun onSuccess() {}
                    override fun onFailure(s: String, s1: String) {}
                })

            }
            "1" -> {  //开启通知
                AssignShared.saveBooleanShared(mContext.applicationContext, true, 11)
                about_push_text?.text = "开启"

                //开启push
                PushAgent.getInstance(mContext).enable(object : UPushSettingCallback {
                    override fun onSuccess() {}
                    override fun onFailure(s: String, s1: String) {}
                })
            }
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE, and does nothing if initObject did
     * not find the layout.
     */
    private fun isHide(isType: Int) {
        if (ln_process == null) return
        ln_process!!.visibility = isType
    }


}
