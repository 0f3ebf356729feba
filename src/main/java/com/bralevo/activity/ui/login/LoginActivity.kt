package com.bralevo.activity.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.Toaster
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.ixroren.http.viewmodel.LoginViewModel
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.BindPhoneActivity
import com.bralevo.activity.UMTokenResultListenerToBean
import com.bralevo.activity.bean.UMResultBean
import com.bralevo.activity.databinding.ActivityLoginBinding
import com.bralevo.activity.interfaces.AuthPageConfigHandler
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.SPUserSave
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.umengUtil.UmVerifyInit
import com.bralevo.activity.viewmodel.LoginState
import org.xutils.common.util.DensityUtil

/**
 * Login screen offering password login, WeChat authorization through UMShareAPI and a one-click
 * login page run by UmVerifyInit; each path sends its request to LoginViewModel, and the results
 * come back through the LiveData observers set up in initObserve.
 */
class LoginActivity : BaseFragmentActivity(), HttpsUtilHandler {

    private lateinit var viewModel: LoginViewModel

    /**
     * Set only by the listener on checkbox and read by checkUserAgreement, so both WeChat entry
     * points are refused until that box is ticked; it starts false.
     */
    private var isChecked: Boolean = false

    /**
     * Set only by the listener on checkbox2 and read by checkUserAgreement2, which gates the
     * password login button.
     */
    private var isChecked2: Boolean = false

    /**
     * Created on the first umVerifyLogin call and reused afterwards, so the token and page-config
     * listeners are attached once.
     */
    private var umVerifyInit: UmVerifyInit? = null

    private lateinit var mBinding: ActivityLoginBinding

    /**
     * Passed to UmVerifyInit before each display, and read again in the final branch of
     * onTokenFailed: BIND opens BindPhoneActivity, while DEF hides boxDefLogin; btnOtherLogin sets
     * DEF and wechatAuthToBindPhone sets BIND.
     */
    var style: UmVerifyInit.Style = UmVerifyInit.Style.DEF

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags and the transparent status bar are applied before super.onCreate, so the
        // layout draws behind the status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        mBinding = ActivityLoginBinding.inflate(layoutInflater)
        // ViewModelProvider returns the same LoginViewModel across configuration changes, so wxUid
        // and the observed LiveData outlive a rotation.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        // Whichever login path succeeds, the screen closes once the app-wide state reports
        // LOGGED_IN.
        AppInfoManager.appInfoViewModel.loginState.observe(this) { result ->
            if (result == LoginState.LOGGED_IN) {
                finish()
            }
        }

        setContentView(mBinding.root)
        init()
        initObserve()
    }

    private fun initObserve() {
        // Every request starts with LoadingUtil.show; the finally observer below is what closes
        // that loading view.
        viewModel.error.observe(this) {
            Toaster.show(it.message)
        }
        viewModel.errorDataBuried.observe(this) {
            // The failure event label joins the pair with an underscore, so a pair ("a", "b") is
            // logged as "a_b".
            DataBuriedUtil.Um_Event_LoginFailed(this, "${it.first}_${it.second}")
        }
        viewModel.finally.observe(this) {
            LoadingUtil.smartDismiss()
        }
        //微信登录，转绑定手机号
        viewModel.wechatAuthToBindPhone.observe(this) {
            // The WeChat account still needs a phone, so the one-click page is reopened in BIND
            // style; a failure there leads to BindPhoneActivity with viewModel.wxUid.
            style = UmVerifyInit.Style.BIND
            umVerifyLogin()
        }
        //微信登录
        viewModel.wechatAuth.observe(this) {
            // The session token is stored before the user-info request is made, and the success
            // event is logged only from that request's callback.
            SPUserSave.userToken(it.sessionToken)
            LoginNet.getNetworkUserInfo(this, {
                DataBuriedUtil.Um_Event_LoginSuc(this, "微信登录")
            })
        }

        viewModel.login.observe(this) {
            // Password login saves the result directly through Login.save, with no separate
            // user-info request as in the WeChat and one-click paths.
            Login.save(it)
            //友盟数据埋点统计
            DataBuriedUtil.Um_Event_LoginSuc(this, "账号密码登录")
        }

        viewModel.oneClickLogin.observe(this) {
            SPUserSave.userToken(it.sessionToken)
            LoginNet.getNetworkUserInfo(this, {
                DataBuriedUtil.Um_Event_LoginSuc(this, "一键登录")
            })
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 监听Back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While boxDefLogin is hidden, Back only makes it visible again and returns false
            // instead of leaving; otherwise Login.cancel runs and default handling proceeds.
            if (mBinding.boxDefLogin.visibility == View.GONE) {
                mBinding.boxDefLogin.visibility = View.VISIBLE
                return false
            }
            Login.cancel()
        }
        return super.onKeyDown(keyCode, event)
    }
    private fun init() {
        // The flag comes from the companion start; INVISIBLE hides the button but keeps its space
        // in the layout.
        val isHideMore = intent.getBooleanExtra(KEY_IS_HIDE_MORE, false)
        if (isHideMore) {
            mBinding.btnOtherLogin.visibility = View.INVISIBLE
        }
        //现在注册我看看
        mBinding.registerBtn.setOnClickListener {
            // Register and forgot-password open the same RegisterActivity, told apart only by the
            // last argument, "1" or "2".
            SkipActivityInfoUtil(
                this,
                null,
                RegisterActivity::class.java,
                "RegisterActivity",
                "1"
            )
        }
        //登录按钮
        mBinding.loginBtn.setOnClickListener {
            // The checks run in a fixed order: agreement box 2, then an empty account, then an
            // empty password; each shows a toast and returns before any loading is shown.
            if (checkUserAgreement2()) {
                return@setOnClickListener
            }
            // Only an exactly empty string is refused; an account of spaces passes through to the
            // view model.
            if (mBinding.userLoginPhone.text.toString() == "") {
                Toast.makeText(this, "请填写的账号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mBinding.userLoginPwd.text.toString() == "") {
                Toast.makeText(this, "请填写的密码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            LoadingUtil.show(this)
            val phone = mBinding.userLoginPhone.text.toString()
            viewModel.login(phone, mBinding.userLoginPwd.text.toString())
        }

        //忘记密码
        mBinding.updatePwdBtn.setOnClickListener {
            SkipActivityInfoUtil(
                this,
                null,
                RegisterActivity::class.java,
                "RegisterActivity",
                "2"
            )
        }
        //返回默认登录框
        mBinding.back.setOnClickListener {
            // This only restores boxDefLogin and does nothing if it is already visible.
            run {
                if (mBinding.boxDefLogin.visibility == View.GONE) {
                    mBinding.boxDefLogin.visibility = View.VISIBLE
                }
            }
        }
        mBinding.back2.setOnClickListener {
            // Same outcome as Back with the default box showing: the screen finishes and
            // Login.cancel runs.
            finish()
            Login.cancel()
        }
        initGradient()
        mBinding.btnOtherLogin.setOnClickListener {
            // wxUid is cleared so that a BindPhoneActivity start from onTokenFailed does not carry
            // a uid from an earlier attempt, and the style is reset to DEF.
            viewModel.wxUid = ""
            LoadingUtil.show(this)
            style = UmVerifyInit.Style.DEF
            umVerifyLogin()
        }

        mBinding.imgWx.setOnClickListener {
            // The WeChat icon and its text share the same agreement check and the same request.
            if (checkUserAgreement()) {
                return@setOnClickListener
            }
            requestLoginInfo()
        }
        mBinding.txtLoginWx.setOnClickListener {
            if (checkUserAgreement()) {
                return@setOnClickListener
            }
            requestLoginInfo()
        }
        checkBoxListener()
        checkBoxListener2()
    }

    /**
     * Returns true when the caller must stop, after showing the toast itself, so callers simply
     * return on true.
     */
    private fun checkUserAgreement(): Boolean {
        if (!isChecked) {
            Toast.makeText(this, "请阅读并同意“用户协议”及“隐私政策”", Toast.LENGTH_SHORT).show()
            return true
        }
        return false
    }

    private fun checkUserAgreement2(): Boolean {
        if (!isChecked2) {
            Toast.makeText(this, "请阅读并同意“用户协议”及“隐私政策”", Toast.LENGTH_SHORT).show()
            return true
        }
        return false
    }

    /**
     * The first call builds UmVerifyInit and its listeners; every call then applies the current
     * style and calls objectInfo, so a style change between calls takes effect.
     */
    private fun umVerifyLogin() {
        if (umVerifyInit == null) {
            umVerifyInit = UmVerifyInit(this, 1).apply {
                setOnTokenResultListener(object : UMTokenResultListenerToBean() {
                    override fun onTokenSuccess(bean: UMResultBean?) {
                        // Only code "600000" closes the page and releases the helper; the instance
                        // stays assigned and is reused on the next call.
                        if (TextUtils.equals(bean?.code, "600000")) {
                            LoadingUtil.smartDismiss()
                            umVerifyInit?.verifyHelper?.quitLoginPage()
                            umVerifyInit?.release()
                        }
                    }

                    /**
                     * 700000 不处理；700001 跳转绑定手机号；
                     * CHECK_WX 切换微信登录；CHECK_PW 切换密码登录；
                     * 其余情况按当前样式绑定手机号或切换密码登录
                     */
                    override fun onTokenFailed(bean: UMResultBean?) {
                        // Loading is dismissed for every failure code before the branches are
                        // checked.
                        LoadingUtil.smartDismiss()
                        if (TextUtils.equals(
                                bean?.code,
                                "700000"
                            )
                        ) {
                        } else if (TextUtils.equals(
                                bean?.code,
                                "700001"
                            )
                        ) {
                            // Passes the current wxUid, which is "" when the page was opened from
                            // btnOtherLogin.
                            BindPhoneActivity.start(this@LoginActivity, viewModel.wxUid)
                        } else if (TextUtils.equals(
                                bean?.code,
                                UMTokenResultListenerToBean.CustomerState.CHECK_WX.code
                            )
                        ) {
                            // Starts the same WeChat profile request that the WeChat buttons use.
                            requestLoginInfo()
                        } else if (TextUtils.equals(
                                bean?.code,
                                UMTokenResultListenerToBean.CustomerState.CHECK_PW.code
                            )
                        ) {
                            mBinding.boxDefLogin.visibility = View.GONE
                        } else {
                            // Any other code falls back on style: BIND opens BindPhoneActivity,
                            // and DEF hides boxDefLogin the same way CHECK_PW does.
                            if (this@LoginActivity.style == UmVerifyInit.Style.BIND) {
                                BindPhoneActivity.start(this@LoginActivity, viewModel.wxUid)
                            } else {
                                mBinding.boxDefLogin.visibility = View.GONE
                            }
                        }
                    }
                })
                setAuthPageConfigHandler(object : AuthPageConfigHandler {
                    // The page's own login action: status is ignored, and the current token is
                    // sent, or "" when there is none; the result arrives through the oneClickLogin
                    // observer.
                    override fun umAuthRequest(status: Int) {
                        LoadingUtil.show(this@LoginActivity)
                        viewModel.oneClickLogin(mobile_token = umVerifyInit?.token ?: "")
                    }
                })
            }
        }
        umVerifyInit?.setStyle(style)
        umVerifyInit?.objectInfo()
    }

    private fun checkBoxListener() {
        // Span offsets come from prefix lengths. The prefix up to 《 is 8 characters, so the first
        // span is 8 to 14 over 用户服务协议, and the second is 15 to 19 over 隐私政策.
        val ss = SpannableString("我已阅读并同意《用户服务协议及隐私政策》")
        val clickSpans = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val conversation = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        ss.setSpan(clickSpans, "我已阅读并同意《".length, "我已阅读并同意《用户服务协议".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            conversation,
            "我已阅读并同意《用户服务协议及".length,
            "我已阅读并同意《用户服务协议及隐私政策".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.protocolText.text = ss
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        mBinding.protocolText.movementMethod = LinkMovementMethod.getInstance()
        // The lambda parameter shadows the field, so this.isChecked is needed to reach the
        // activity's field.
        mBinding.checkbox.setOnCheckedChangeListener { _, isChecked -> this.isChecked = isChecked }
    }

    /**
     * Same text and spans as checkBoxListener, but bound to protocolText2 and checkbox2, which
     * gate password login.
     */
    private fun checkBoxListener2() {
        val ss = SpannableString("我已阅读并同意《用户服务协议及隐私政策》")
        val clickSpans = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val conversation = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        ss.setSpan(clickSpans, "我已阅读并同意《".length, "我已阅读并同意《用户服务协议".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            conversation,
            "我已阅读并同意《用户服务协议及".length,
            "我已阅读并同意《用户服务协议及隐私政策".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.protocolText2.text = ss
        mBinding.protocolText2.movementMethod = LinkMovementMethod.getInstance()
        mBinding.checkbox2.setOnCheckedChangeListener { _, isChecked ->
            this.isChecked2 = isChecked
        }
    }

    /**
     * Shows loading, then asks UMShareAPI for the WeChat profile; the outcome arrives in
     * mUMAuthListener.
     */
    private fun requestLoginInfo() {
        LoadingUtil.show(this)
        val platform = SHARE_MEDIA.WEIXIN
        UMShareAPI.get(this).getPlatformInfo(this, platform, mUMAuthListener)
    }

    /**
     * On error or cancel no view-model request has started, so only the loading view is dismissed;
     * on completion it stays up until the view model's finally event.
     */
    val mUMAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA?) {

        }

        override fun onComplete(
            share_media: SHARE_MEDIA?,
            action: Int,
            map: Map<String, String>?
        ) {
            // A null map or a missing key passes null to wechatAuth for that value.
            viewModel.wechatAuth(map?.get("accessToken"), map?.get("openid"))
        }

        override fun onError(
            share_media: SHARE_MEDIA?,
            action: Int,
            throwable: Throwable?
        ) {
            LoadingUtil.smartDismiss()
            // The toast text is the throwable's message, which may be null.
            Toast.makeText(this@LoginActivity, throwable?.message, Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(share_media: SHARE_MEDIA?, action: Int) {
            LoadingUtil.smartDismiss()
        }
    }

    /**
     * 登录按钮渐变色
     */
    private fun initGradient() {
        val drawable = GradientDrawable()
        // 设置渐变色，可以设置多个颜色
        val colors = intArrayOf(
            Color.parseColor("#E53633"),
            Color.parseColor("#F47F5E")
        )
        mBinding.loginBtn.setTextColor(Color.WHITE)
        drawable.setColors(colors)
        //设置渐变色的方向
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // The 20dp radius is converted to pixels for the device density.
        drawable.cornerRadius = DensityUtil.dip2px(20f).toFloat()
        mBinding.loginBtn.background = drawable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only request code 1 when data is present. A pwd of "修改密码" just fills in the
        // phone field; any other value logs in at once with the returned phone and password.
        if (requestCode == 1 && data != null) {
            val pwd = data.getStringExtra("pwd")
            val phone = data.getStringExtra("phone")
            if (pwd == "修改密码") {
                mBinding.userLoginPhone.setText(phone)
                return
            }
            LoadingUtil.show(this)
            viewModel.login(phone, pwd)
        }
    }

    /**
     * Required by HttpsUtilHandler; nothing is done with the data here.
     */
    override fun onData(data: String, status: Int, type: Int) {

    }

    companion object {

        const val KEY_IS_HIDE_MORE = "KEY_IS_HIDE_MORE"

        /**
         * isHideMore defaults to false, which leaves btnOtherLogin visible.
         */
        fun start(context: Context?, isHideMore: Boolean = false) {
            val intent = Intent(context, LoginActivity::class.java).apply {
                putExtra(KEY_IS_HIDE_MORE, isHideMore)
            }
            start(context, intent)
        }

        private fun start(context: Context?, intent: Intent) {
            // With a null context, nothing is started.
            context?.startActivity(intent)
        }
    }

}
