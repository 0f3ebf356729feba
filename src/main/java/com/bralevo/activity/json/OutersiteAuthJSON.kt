/*
 * Runs an authorization screen opened from a scanned QR code. It strips a fixed scheme prefix from
 * the scanned text, Base64-decodes the rest, splits it into an app id and a key, then asks the
 * server for the page content. initObject must run first: it binds the views, reads the qrcodeInfo
 * intent extra and starts that page request. Button clicks reach clickUtil, which posts a state
 * choice, and every server reply comes back through requestInfo, which either fills the screen or
 * shows one confirmation dialog whose confirm button finishes the activity.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.popupwindow.DialogUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import org.json.JSONObject

class OutersiteAuthJSON(private val mContext: Context, private val lisnetersBtn: LisnetersBtn, private val mHttpsUtil: HttpsUtil) : BigCastSortHandler {
    private var qrcodeInfo = ""
    private var appid = ""
    private var qrcodeKey = ""
    private var message = ""

    private var load_viewstub: ViewStub? = null
    private var headLayoutUtil: HeadLayoutUtil? = null
    private var outersite_logo: ImageView? = null
    private var outersite_name_text: TextView? = null
    private var outersite_text_1: TextView? = null
    private var outersite_text_2: TextView? = null
    private var outersite_text_3: TextView? = null
    private var outersite_linear: LinearLayout? = null
    private var outersite_btn_1: Button? = null
    private var outersite_btn_2: Button? = null
    private var ln_process: LinearLayout? = null

    /**
     * Lets only one dialog exist at a time. showDialog sets it to false and only onSortHandler
     * sets it back, so after the first dialog every later message is dropped until the user
     * confirms.
     */
    private var isPopup = true

    fun initObject(context: Activity) {
        load_viewstub = context.findViewById(R.id.load_viewstub)
        outersite_linear = context.findViewById(R.id.outersite_linear)
        outersite_logo = context.findViewById(R.id.outersite_logo)
        outersite_name_text = context.findViewById(R.id.outersite_name_text)
        outersite_text_1 = context.findViewById(R.id.outersite_text_1)
        outersite_text_2 = context.findViewById(R.id.outersite_text_2)
        outersite_text_3 = context.findViewById(R.id.outersite_text_3)
        outersite_btn_1 = context.findViewById(R.id.outersite_btn_1)
        outersite_btn_2 = context.findViewById(R.id.outersite_btn_2)
        ln_process = context.findViewById(R.id.ln_process)

        outersite_btn_1?.setOnClickListener(lisnetersBtn)
        outersite_btn_2?.setOnClickListener(lisnetersBtn)

        // If the extra is missing, qrcodeInfo stays empty, the prefix strip in resolveQrcode
        // throws, and the scan-failed dialog is shown instead of a page request.
        context.intent.getStringExtra("qrcodeInfo")?.let { qrcodeInfo = it }

        headLayoutUtil = HeadLayoutUtil(context, lisnetersBtn, "", 9)

        //解析二维码数据
        if (resolveQrcode()) {
            // Shows the loading view while the page request is in flight; requestInfo hides it
            // again whatever the reply is.
            load_viewstub?.inflate()
            request(arrayOf(appid, qrcodeInfo), 2)
        }
    }

    /**
     * 处理按钮的监听事件
     * @param view
     * @param clickName
     * @param clickType
     */
    fun clickUtil(view: View, clickName: String, clickType: Int) {
        // The clickType values come from the shared LisnetersBtn listener. 10 closes the screen,
        // while 119 and 120 send state "1" or "2" to the server with the same appid and
        // qrcodeInfo.
        when (clickType) {
            10 -> {//返回
                (mContext as Activity).finish()
            }

            120 -> {
                request(arrayOf(appid, qrcodeInfo, "2"), 1)
                // Only the "2" choice hides the progress row right away; the "1" choice shows it
                // until requestInfo hides it.
                isHide(View.GONE)
            }

            119 -> {
                request(arrayOf(appid, qrcodeInfo, "1"), 1)
                isHide(View.VISIBLE)
            }
        }
    }

    /**
     * 接口请求
     * @param params
     * @param type
     */
    private fun request(params: Array<String>, type: Int) {
        // Each type picks its own parameter set (53 or 54) and URL, and passes the same number to
        // asynGet. These match the type values that requestInfo branches on.
        when (type) {
            1 -> {//相应按钮
                mHttpsUtil.setAjaxParams(params, 53)
                mHttpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.authorizeStateUrl, 1)
            }

            2 -> {//页面信息请求
                mHttpsUtil.setAjaxParams(params, 54)
                mHttpsUtil.asynGet(mContext, Constant.httpHeader + Constant.domainName + Constant.outersiteUrl, 2)
            }
        }
    }

    /**
     * 此函数功能根据共用接口返回status状态和type请求的类型对返回的数据data进行处理
     * @param data
     * @param status
     * @param type
     */
    fun requestInfo(data: String, status: Int, type: Int) {
        // Status 1 is a reply to parse, and 2 and 3 are failures. Any other status shows no dialog
        // but still reaches the hiding steps below.
        when (status) {
            2, 3 -> showDialog("请求失败，请重试！")
            1 -> try {// JSON数据解析,json数据格式
                val json = JSONObject(data)
                // Code "0" is success and "201" means the login is no longer valid. Any other code
                // shows the server's msg.
                if (json.getString("code") == "0") {
                    //成功接收服务器返回的json数据并进行处理，最后隐藏进度对话框和视图
                    when (type) {
                        1 -> {
                            showDialog(json.getString("msg"))
                        }

                        2 -> {
                            // Masks the stored phone number so the screen shows only part of it.
                            val tell = phoneUtil()
                            outersite_linear?.visibility = View.VISIBLE
                            json.run {
                                headLayoutUtil?.setHeadText(getJSONObject("data").getString("layoutTitle"))
                                outersite_name_text?.text = getJSONObject("data").getString("name")
                                outersite_text_1?.text = "申请获得："
                                outersite_text_2?.text = "●  你的公开信息（昵称、头像等）"
                                outersite_text_3?.text = "●  你在中山+绑定的手机号码：$tell"
                                outersite_btn_1?.text = getJSONObject("data").getString("btnText1")
                                outersite_btn_2?.text = getJSONObject("data").getString("btnText2")
                                GlideImageUtil(mContext, outersite_logo, json.getJSONObject("data").getString("logo"), R.drawable.loadicon_1_1, 0, 0, 8, 2)
                            }
                        }
                    }
                } else if (json.getString("code") == "201") {
                    //用户验证失败，需要重新登录
                    Login.exited()
                    showDialog("用户验证失败，请重新登录")
                } else {
                    //返回码的其他情况，弹出对话框提示错误信息
                    showDialog(json.getString("msg"))
                }
            } catch (e: Exception) {
                showDialog("请求失败，请重试！")
            }
        }
        // Runs after every reply, whatever the status or parse result, so neither the progress row
        // nor the loading view stays on screen.
        isHide(View.GONE)
        load_viewstub?.visibility = View.GONE
    }

    /**
     * 监听弹出确认后的响应事件
     * @param type
     */
    override fun onSortHandler(type: String) {
        // Reopens the dialog gate before closing the activity.
        isPopup = true
        (mContext as Activity).finish()
    }

    /**
     * 解析二维码数据
     * @return
     */
    private fun resolveQrcode(): Boolean {
        return try {
            val info = qrcodeInfo.substring("zszs://".length).toByteArray()
            // Exactly two parts are needed. For example, "a&&b" gives appid "a" and key "b", while
            // "a&&b&&c" splits into three parts and is rejected.
            val data = String(Base64.decode(info, Base64.DEFAULT)).split("&&")

            if (data.size != 2) {
                showDialog("非法请求，请重试！")
                false
            } else {
                appid = data[0]
                qrcodeKey = data[1]
                true
            }
        } catch (e: Exception) {
            // Catches both a string too short for the prefix and text that is not valid Base64.
            showDialog("扫码失败，请重试！")
            false
        }
    }

    /**
     * 根据不同状态隐藏和显示控件
     *
     * @param type
     */
    private fun isHide(type: Int) {
        ln_process?.visibility = type
    }

    /**
     * 弹出提示框
     * @param text
     */
    private fun showDialog(text: String) {
        if (isPopup) {
            isPopup = false
            // Builds a one-button dialog whose confirm button calls back into onSortHandler.
            DialogUtil(mContext, 1).apply {
                setOnClickHandler(this@OutersiteAuthJSON)
                this.text?.text = "提示"
                versonContent?.text = text
                versonContent?.gravity = Gravity.CENTER
                cancelBtn?.visibility = View.GONE
                updateBtn?.text = "确  认"
            }
        }
    }

    /**
     * 手机号的中间用*号代替
     * @return
     */
    private fun phoneUtil(): String {
        val tel = AssignShared.fetchStringShared(mContext.applicationContext, 4)
        val str = StringBuilder()
        for (i in tel!!.indices) {
            val c = tel[i]
            // Indices 3 to 6 become '*', so "13812345678" turns into "138****5678". A shorter
            // string only masks the indices it has.
            when (i) {
                in 3..6 -> str.append('*')
                else -> str.append(c)
            }
        }
        return str.toString()
    }
}
