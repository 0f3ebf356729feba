/*
 * Drives one phone-number form that serves registration, password change and phone binding.
 * initObject finds the views and passes layoutType to setLayoutStyle, which hides or fills fields
 * for that type. Clicks come back through clickUtil, which either opens the captcha screen or
 * validates the form and sends a request. sendCode posts the SMS-code request once a captcha
 * ticket and randstr are supplied. Replies to those requests reach registerJson, keyed by the
 * request numbers passed to asynPost (5, 31, 34). Registration instead awaits its own coroutine
 * request in mutual. initObject must run before anything else, because the lateinit views are read
 * without checks.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.hjq.toast.Toaster
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.WebVCodeActivity
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.bean.request.ChangePasswordBean
import com.bralevo.activity.bean.request.VCodeBean
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.span.ClickSpan
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.CountDown
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.Verify_Phone
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds references to the form's views plus the captcha ticket, so one instance belongs to one
 * screen and its lifetime.
 */
class RegisterJSON {
    private var register_gaincode_btn: Button? = null
    private lateinit var passwordBox: View
    private lateinit var nickNameBox: View
    private lateinit var checkBoxGroup: View
    internal var register_phone: EditText? = null
    internal var register_pwd: EditText? = null
    internal var verify_code: EditText? = null
    private lateinit var register_name: EditText
    private var protocol_text: QMUISpanTouchFixTextView? = null
    private var protocol_checkbox: CheckBox? = null
    private var register_submit_btn: Button? = null
    private var countDown: CountDown? = null
    /**
     * Only the checkbox listener installed in checkBoxListener updates this, and that listener
     * exists only for layoutType 1; formValidation reads it only for type 1.
     */
    private var isChecked = false
    /**
     * ticket and randstr stay empty until sendCode stores them, and mutual later sends whatever
     * they hold.
     */
    var ticket = ""
    var randstr = ""
    /**
     * 初始化控件
     * @param context 上下文
     * @param lisnetersBtn 控件点击监听回调
     * @param layoutType 当前布局类型
     */
    fun initObject(context: Activity, lisnetersBtn: LisnetersBtn, layoutType: Int) {
        // register_name and the three boxes are lateinit, so calling setLayoutStyle,
        // formValidation or mutual before this method would throw.
        register_name = context.findViewById(R.id.register_name)
        nickNameBox = context.findViewById(R.id.nickNameBox)
        passwordBox = context.findViewById(R.id.passwordBox)
        checkBoxGroup = context.findViewById(R.id.checkBoxGroup)
        register_phone = context.findViewById<View>(R.id.register_phone) as EditText
        register_pwd = context.findViewById(R.id.register_pwd)
        verify_code = context.findViewById(R.id.verify_code)
        register_gaincode_btn = context.findViewById(R.id.register_gaincode_btn)
        register_submit_btn = context.findViewById(R.id.register_submit_btn)
        protocol_checkbox = context.findViewById(R.id.protocol_checkbox)
        protocol_text = context.findViewById(R.id.protocol_text)
        // Both buttons share one listener, and the caller tells them apart before calling
        // clickUtil with click type 27 or 28.
        register_gaincode_btn?.setOnClickListener(lisnetersBtn)
        register_submit_btn?.setOnClickListener(lisnetersBtn)
        setLayoutStyle(context, layoutType)
    }

    /**
     * 根据界面类型，设置 UI 可见性和内部文本信息
     * @param context 上下文
     * @param layoutType 当前 UI 界面类型
     */
    private fun setLayoutStyle(context: Context, layoutType: Int) {
        // Any layoutType other than 1 and 3 takes the password branch below, so unknown values
        // also hide the nickname and prefill the phone.
        if (layoutType == 1) {//注册
            register_submit_btn?.text = "注册"
            checkBoxListener()
        } else {//忘记密码、重置密码、绑定手机
            nickNameBox.visibility = View.GONE
            checkBoxGroup.visibility = View.GONE
            register_submit_btn?.text = "确认"
            if (layoutType == 3) {//绑定手机号
                passwordBox.visibility = View.GONE
            } else {//忘记密码、重置密码
                // Key 4 is the same key that registerJson writes the bound phone to after a 34
                // reply, and that onDestroy checks.
                val userPhone = AssignShared.fetchStringShared(
                    context.applicationContext,
                    4
                )
                register_phone?.setText(userPhone)
            }
        }
    }

    /**
     * 自定义点击文字点击事件，完成并设置文字点击事件
     */
    private fun checkBoxListener() {
        // The span offsets below are derived from prefixes of this exact text, so editing the
        // sentence means editing those prefixes too.
        val spannableString = SpannableString("我已阅读并同意《用户服务协议及隐私政策》")
        val userAgreementSpan = object : ClickSpan(false) {
            override fun onClick(widget: View) {
                skipOtherActivity(widget.context, "用户协议", Constant.httpHeader + Constant.domainName + Constant.protocolUrl)
            }
        }
        val privacySpan = object : ClickSpan(false) {
            override fun onClick(widget: View) {
                skipOtherActivity(widget.context, "隐私协议", Constant.httpHeader + Constant.domainName + Constant.privacyUrl)
            }
        }

        // The prefix lengths give ranges [8,14) for the user-agreement words and [15,19) for the
        // privacy words. The joining character at 14 and the closing bracket at 19 are not
        // clickable.
        spannableString.setSpan(userAgreementSpan, "我已阅读并同意《".length, "我已阅读并同意《用户服务协议".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacySpan, "我已阅读并同意《用户服务协议及".length, "我已阅读并同意《用户服务协议及隐私政策".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        protocol_text?.text = spannableString
        // ClickableSpan clicks are only dispatched when the TextView uses a link movement method.
        protocol_text?.movementMethod = LinkMovementMethod.getInstance()
        // The lambda parameter shadows the field, so this. is needed to store into the field.
        protocol_checkbox?.setOnCheckedChangeListener { _, isChecked -> this.isChecked = isChecked }
    }

    /**
     * 控件点击回调（获取验证码、提交按钮）
     * @param context 上下文
     * @param httpsUtil 请求
     * @param clickName 点击事件
     * @param clickType 点击事件类型
     * @param layoutType 当前布局类型
     */
    fun clickUtil(context: Context, httpsUtil: HttpsUtil, clickName: String, clickType: Int, layoutType: Int) {
        when (clickType) {
            // Only the phone format is checked before the captcha screen opens, so a malformed
            // number never reaches the captcha. Click types other than 27 and 28 do nothing.
            27 -> if (Verify_Phone.isCellphone(register_phone?.text.toString())) {
                WebVCodeActivity.startForResult(context as Activity)
            } else {
                Toast.makeText(context, "手机号码格式错误", Toast.LENGTH_SHORT).show()
            }
            28//注册、绑定
            -> requestBasedOnType(context, httpsUtil, layoutType)
        }
    }

    /**
     * 自定义点击事件，跳转 WebViewActivity
     * @param context 上下文
     */
    private fun skipOtherActivity(context: Context, title: String, webUrl: String) {
        // NewsInfo is used only as a carrier for WebViewActivity: the title and URL travel in
        // post_title and post_link.
        val info = NewsInfo()
        info.post_excerpt = "10"
        info.post_title = title
        info.post_link = webUrl
        info.item_small_pic = "https://static.example/assets/logo.png"
        SkipActivityInfoUtil(context, WebViewActivity::class.java, "WebViewActivity", null, null, "1", info)
    }

    /**
     *验证表单并发送注册/修改密码请求
     * @param context 上下文
     * @param client 请求
     */
    private fun requestBasedOnType(context: Context, client: HttpsUtil, type: Int) {
        // formValidation has already shown its own toast, so a failed check just stops here and no
        // request is sent.
        if (!formValidation(type, context)){
            return
        }
        mutual(context, client, type)
    }

    /**
     * 发送验证码
     * @param context 上下文
     * @param httpsUtil 请求
     * @param requestType 请求类型
     */
    fun sendCode(context: Context, httpsUtil: HttpsUtil, requestType: Int, ticket: String, randstr: String) {
        LoadingUtil.show(context)
        this.ticket = ticket
        this.randstr = randstr
        // Types 2 and 4 share one captcha type; 3 and any unlisted value fall to "bind".
        val captchaType = when(requestType){
            1 -> "register"
            2 -> "updatePasswd"
            4 -> "updatePasswd"
            else -> "bind"
        }
        // The bean carries the phone, the captcha type and the ticket and randstr just stored on
        // this instance.
        httpsUtil.addAjaxParams(VCodeBean(
            register_phone?.text.toString(),
            captchaType,
            verify_code?.text.toString(),
            "",
            ticket,
            randstr
        ))
        // Request number 5 is what registerJson checks to start the resend countdown instead of
        // finishing the screen.
        httpsUtil.asynPost(
            context,
            Api.url_fast(ProductionApi.userCaptcha),
            5
        )
    }

    /**
     *表单验证
     * @param type 请求类型
     * @param context 上下文
     * @return boolean
     */
    private fun formValidation(type: Int, context: Context): Boolean {
        // Checks run in order and return at the first failure, so only one toast shows. For
        // example, an empty nickname with a bad phone reports only the nickname.
        if (type == 1) {//注册
            if (TextUtils.isEmpty(register_name.text.toString())) {
                Toast.makeText(context.applicationContext, "请输入昵称", Toast.LENGTH_SHORT).show()
                return false
            }
            if (!Verify_Phone.isCellphone(register_phone?.text.toString())) {
                Toast.makeText(context, "手机号码格式错误", Toast.LENGTH_SHORT).show()
                return false
            }
            if (TextUtils.isEmpty(register_pwd?.text.toString())) {
                Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show()
                return false
            }
            if (TextUtils.isEmpty(verify_code?.text?.toString())) {
                Toast.makeText(context.applicationContext, "请输入验证码", Toast.LENGTH_SHORT).show()
                return false
            }
            if (!isChecked) {
                Toast.makeText(context.applicationContext, "请同意“用户协议”", Toast.LENGTH_SHORT).show()
                return false
            }
            return true
        } else if (type == 3) {//绑定手机
            if (!Verify_Phone.isCellphone(register_phone?.text.toString())) {
                Toast.makeText(context, "手机号码格式错误", Toast.LENGTH_SHORT).show()
                return false
            }
            if (TextUtils.isEmpty(verify_code?.text?.toString())) {
                Toast.makeText(context.applicationContext, "请输入验证码", Toast.LENGTH_SHORT).show()
                return false
            }
        } else if (type == 2 || type == 4) {//忘记密码与重置密码
            // Same checks as registration, minus the nickname and the agreement.
            if (!Verify_Phone.isCellphone(register_phone?.text.toString())) {
                Toast.makeText(context, "手机号码格式错误", Toast.LENGTH_SHORT).show()
                return false
            }
            if (TextUtils.isEmpty(register_pwd?.text.toString())) {
                Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show()
                return false
            }
            if (TextUtils.isEmpty(verify_code?.text?.toString())) {
                Toast.makeText(context.applicationContext, "请输入验证码", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        // Types outside 1–4 pass with no checks at all.
        return true
    }

    /**
     * 发动请求
     * @param context 上下文
     * @param client 请求
     * @param type 请求类型
     */
    private fun mutual(context: Context, client: HttpsUtil, type: Int) {
        // The loading view shown here is dismissed by registerJson for types 2, 3 and 4, and by
        // the finally block for type 1.
        LoadingUtil.show(context)
        if (type == 3) {//绑定手机
            client.addAjaxParams(ChangePasswordBean(
                register_phone?.text.toString(),
                register_pwd?.text.toString(),
                verify_code?.text.toString(),
                ticket,
                randstr
            ))
            // Request number 34 marks a binding reply in registerJson, which then stores the
            // phone.
            client.asynPost(
                context,
                Constant.baseUrl(Constant.updateUserPhoneUrl),
                34
            )
        } else if (type == 2 || type == 4) {//忘记密码与重置密码
            client.addAjaxParams(ChangePasswordBean(
                register_phone?.text.toString(),
                register_pwd?.text.toString(),
                verify_code?.text.toString(),
                ticket,
                randstr
            ))
            // Request number 31 marks a password reply in registerJson, which puts a label rather
            // than the password in the result.
            client.asynPost(
                context,
                Constant.baseUrl(Constant.updatePwdUrl),
                31
            )
        } else if (type == 1) {//注册
            // 昵称去除表情，空格转义为 %20，并去掉换行
            val processedNameText = EmojiUtil.filterEmoji(register_name.text.toString())
                .replace(" ".toRegex(), "%20").replace("\n".toRegex(), "")
            // If await throws, the result and finish steps are skipped, but finally still
            // dismisses the loading view.
            scopeNet {
                Post<Map<String, Any?>>(Api.url_fast(ProductionApi.register)) {
                    param("phone", register_phone?.text.toString())
                    param("passwd", register_pwd?.text.toString())
                    param("nick_name", processedNameText)
                    param("captcha", verify_code?.text.toString())
                    param("ticket", ticket)
                    param("randstr", randstr)
                }.await()
                // The caller receives the phone and the raw password under result code
                // Constant.CHANNELREQUEST.
                val intent = Intent()
                intent.putExtra("phone", register_phone?.text.toString())
                intent.putExtra("pwd", register_pwd?.text.toString())
                Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show()
                (context as Activity).setResult(Constant.CHANNELREQUEST, intent)
                context.finish()
            }.finally {
                LoadingUtil.smartDismiss()
            }
        }
    }

    /**
     * 处理返回的相应数据（json 解析）
     * @param context 上下文
     * @param layoutType 界面类型
     * @param data 返回的json 数据
     * @param status 请求回调状态（1 成功、2 网络异常）
     * @param type 请求类型
     */
    fun registerJson(context: Context, layoutType: Int, data: String, status: Int, type: Int) {
        // Dismissing first closes the loading view on every outcome, including network failure and
        // unparsable JSON.
        LoadingUtil.smartDismiss()
        if (status == 1) {
            try {
                val jsonData = JSONObject(data)
                // getString throws if "code" is missing. That lands in the catch below, which only
                // prints the stack trace, so no message is shown.
                val code = jsonData.getString("code")
                // getString turns a numeric 0 into "0", so either JSON form counts as success.
                // Type 5 is excluded here because a sent code must not finish the screen.
                if (code == "0" && type != 5) {
                    // This branch finishes without setResult, so the caller gets no intent back.
                    if (layoutType == 4) {//修改密码
                        Toast.makeText(context, "密码修改成功", Toast.LENGTH_SHORT).show()
                        (context as Activity).finish()
                        return
                    }
                    val intent = Intent()
                    intent.putExtra("phone", register_phone?.text.toString())
                    // For 31 the "pwd" extra holds a label, not the password. For 34 no "pwd"
                    // extra is added at all.
                    when (type) {
                        31 -> {
                            intent.putExtra("pwd", "修改密码")
                            Toast.makeText(context, "密码修改成功", Toast.LENGTH_SHORT).show()
                        }
                        34 -> {
                            AssignShared.saveStringShared(context, register_phone?.text.toString(), 4)
                            Toast.makeText(context, "号码绑定成功", Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            intent.putExtra("pwd", register_pwd?.text.toString())
                            Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show()
                        }
                    }
                    (context as Activity).setResult(Constant.CHANNELREQUEST, intent)
                    (context as Activity).finish()
                } else if (type == 5 && code == "0") {
                    // The timer is kept in countDown so that onDestroy can stop it if the screen
                    // closes early.
                    countDown = CountDown(register_gaincode_btn, 1).start()
                    Toast.makeText(context, "请留意短信", Toast.LENGTH_SHORT).show()
                } else {
                    // Any non-zero code clears the entered verification code. The toast prefers
                    // "msg" and falls back to "error".
                    verify_code?.setText("")
                    val msg = jsonData.optString("msg")
                    val error = jsonData.optString("error")
                    Toaster.show(if (TextUtils.isEmpty(msg)) error else msg)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (status == 2) {
            // Status values other than 1 and 2 are ignored with no feedback.
            Toast.makeText(
                context,
                "网络异常，请检查网络是否通畅！",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * 当Activity进行销毁时执行
     * @param context 上下文
     */
    fun onDestroy(context: Context) {
        // Login.exited() runs when nothing is stored under key 4 at the moment the screen is
        // destroyed.
        if (AssignShared.fetchStringShared(context, 4) == "") {
            Login.exited()
        }
        // countDown is only set after a successful code request, so the stop call is skipped
        // otherwise.
        if (countDown != null) {
            countDown?.stop()
        }
    }
}
