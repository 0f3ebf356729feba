/*
 * One screen serves several account flows, chosen by the layoutType extra, whose values match the
 * companion constants. RegisterJSON does the work: it builds the views, handles clicks, sends
 * requests and parses responses. The activity registers itself as the click handler of
 * LisnetersBtn and the response handler of HttpsUtil, and relays both to RegisterJSON together
 * with layoutType. A successful result from the captcha screen triggers RegisterJSON.sendCode.
 */
package com.bralevo.activity.ui.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.alberia.payment.util.ext.getFloat
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bralevo.activity.BaseActivity
import com.bralevo.activity.R
import com.bralevo.activity.WebVCodeActivity
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.RegisterJSON
import com.bralevo.activity.util.activityUtil.LisnetersBtn

class RegisterActivity : BaseActivity(), LisneterClicktHandler, HttpsUtilHandler {
    /**
     * These three helpers belong to this activity instance and are wired together in onCreate.
     */
    private val registerJson = RegisterJSON()
    private val httpsUtil = HttpsUtil()
    private val lisnetersBtn = LisnetersBtn()

    /**
     * The initial 1 is overwritten in onCreate by the layoutType extra, which falls back to 0 when
     * the extra is absent.
     */
    private var layoutType = 1
    override fun onData(data: String, status: Int, type: Int) {
        // Every HTTP response, with its status and type, is parsed by RegisterJSON for the current
        // layoutType.
        registerJson.registerJson(this, layoutType, data, status, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        registerJson.clickUtil(this, httpsUtil, clickName, clickType, layoutType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // fixOrientation runs only on API 26, and before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        // layoutType must be read before initObject, which receives it. Both handlers are also
        // registered before initObject, so clicks and responses it triggers are delivered.
        layoutType = intent.getIntExtra("layoutType", 0)
        initView()
        lisnetersBtn.setLisneterHandler(this)
        httpsUtil.setHttpsUtilHandler(this)
        registerJson.initObject(this, lisnetersBtn, layoutType)
    }

    private fun initView() {
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        initGrayscale()
    }

    private fun initGrayscale() {
        val btn = findViewById<QMUIRoundButton>(R.id.register_submit_btn)
        val drawable = GradientDrawable()
        drawable.setColors(intArrayOf(Color.parseColor("#E53633"), Color.parseColor("#F47F5E")))
        // Both buttons are null-checked, so a layout without these ids still opens, just without
        // the gradient.
        btn?.setTextColor(Color.WHITE)
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // The submit button uses the dp_20 dimension as its corner radius, and the gaincode button
        // uses dp_10.
        drawable.cornerRadius = R.dimen.dp_20.getFloat
        btn?.background = drawable
        val btn2 = findViewById<QMUIRoundButton>(R.id.register_gaincode_btn)
        val drawable2 = GradientDrawable()
        drawable2.setColors(intArrayOf(Color.parseColor("#E53633"), Color.parseColor("#F47F5E")))
        btn2?.setTextColor(Color.WHITE)
        drawable2.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        drawable2.cornerRadius = R.dimen.dp_10.getFloat
        btn2?.background = drawable2
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == RESULT_OK) {
            when (requestCode) {
                // 验证码页面返回
                WebVCodeActivity.REQUEST_CODE -> {
                    // The extra is keyed by the TxCaptchaRes class name. When it is missing, it
                    // becomes an empty string and parsing is skipped.
                    val json = data.getStringExtra(WebVCodeActivity.TxCaptchaRes::class.java.name) ?: ""
                    if (!TextUtils.isEmpty(json)) {
                        val res = Gson().fromJson(json, WebVCodeActivity.TxCaptchaRes::class.java)
                        val code = res.code
                        if (code != null) {
                            // A code is sent only for code 0 with both ticket and randstr present.
                            // Any other result is ignored without feedback.
                            if (code == 0) {
                                if (res.ticket != null && res.randstr != null) {
                                    registerJson.sendCode(this, httpsUtil, layoutType, res.ticket, res.randstr)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // RegisterJSON is released before super.onDestroy.
        registerJson.onDestroy(this)
        super.onDestroy()
    }

    companion object {
        /**
         * These values are compared with layoutType; for example, 2 selects the password flow.
         */
        const val REGISTER_REQUEST_TYPE_REGISTER = 1
        const val REGISTER_REQUEST_TYPE_PASSWORD = 2

        @Deprecated("已由单独页面实现 -> UpdatePhoneActivity")
        const val REGISTER_REQUEST_TYPE_PHONE = 3
        const val REGISTER_REQUEST_TYPE_PASSWORD_4 = 4
    }
}
