/*
 * Binds a phone number to a login, optionally carrying an id extra that goes into the view model
 * before any view work. Tapping send checks the number format, shows loading and opens
 * WebVCodeActivity for a captcha. The captcha result comes back through onActivityResult, which
 * asks the view model to send an SMS code with the returned ticket and randstr. The sendCodeData
 * observer reveals the code box and locks the send button for sixty seconds. Entering six digits
 * triggers login, and the login observer saves the result and closes the screen.
 */
package com.bralevo.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.drake.net.time.Interval
import com.google.gson.Gson
import com.bralevo.activity.databinding.ActivityBindPhoneBinding
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.Verify_Phone
import com.bralevo.activity.viewmodel.BindPhoneViewModel

import java.util.concurrent.TimeUnit

class BindPhoneActivity : FragmentActivity() {

    private lateinit var viewModel: BindPhoneViewModel
    lateinit var binding: ActivityBindPhoneBinding

    companion object {
        private const val KEY_WX_ID = "KEY_WX_ID"
        /**
         * A null wxId is still put as an extra; initData then reads null and skips setWxId,
         * leaving the view model untouched.
         */
        fun start(context: Context, wxId: String?) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra(KEY_WX_ID, wxId)
            context.startActivity(intent)
        }
    }

    /**
     * The view model must exist before initData, and the binding must be inflated before the
     * observers and listeners touch its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBindPhoneBinding.inflate(layoutInflater)

        viewModel = ViewModelProvider(this).get(BindPhoneViewModel::class.java)
        initData()

        setContentView(binding.root)

        initObserve()
        init()
        initListener()
    }

    private fun initData() {
        val wxId = intent.getStringExtra(KEY_WX_ID)
        if (wxId != null) {
            viewModel.wxId = wxId
        }
    }

    private fun initListener() {
        // Login fires only when exactly six characters arrive, so null or partial input does
        // nothing.
        binding.txtCode.setOnInputListener { code ->
            if (null != code && code.length == 6) {
                LoadingUtil.show(this)
                viewModel.login(this, binding.etPhone.text.toString(), code)
            }
        }
    }

    private fun initObserve() {
        // finally clears the loading shown by either a send or a login request, whichever
        // finished.
        viewModel.finally.observe(this) {
            LoadingUtil.smartDismiss()
        }
        viewModel.error.observe(this) {
            // The event label appends the error message to a fixed prefix, so each failure reason
            // is recorded under its own label.
            DataBuriedUtil.Um_Event_LoginFailed(this,"手机号绑定登录_${it.message}")
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
        viewModel.login.observe(this) {
            Login.save(it)
            DataBuriedUtil.Um_Event_LoginSuc(this, "手机号绑定登录")
            finish()
        }
        viewModel.sendCodeData.observe(this) {
            Toast.makeText(this, "请留意短信", Toast.LENGTH_SHORT).show()

            // 60 second countdown bound to this activity's lifecycle
            Interval(0, 1, TimeUnit.SECONDS, 60).life(this).subscribe {
                // Interval(0, 1, SECONDS, 60) ticks once a second for sixty ticks. Each tick
                // re-disables the send button, and finish enables it again when the count ends.
                binding.txtSendCode.isEnabled = false
            }.finish {
                binding.txtSendCode.isEnabled = true
            }.start()

            binding.boxCode.visibility = View.VISIBLE

            val phone = binding.etPhone.text.toString()
            val string = StringBuffer()
            string.append("验证码已发送至")
            // An 11-character number is shown in 3-4-4 groups, so 12345678901 becomes "123 4567
            // 8901"; any other length is shown as typed.
            if (phone.length == 11) {
                string.append(phone.subSequence(0, 3))
                string.append(" ")
                string.append(phone.subSequence(3, 7))
                string.append(" ")
                string.append(phone.subSequence(7, 11))
            } else {
                string.append(phone)
            }

            binding.txtCodeSubTitle.text = string
        }
    }

    private fun init() {

        // Only the background reflects validity, and afterTextChanged swaps it as the text
        // changes. The click handler checks the format again itself.
        binding.txtSendCode.setBackgroundResource(R.drawable.login_btn_no)

        binding.back.setOnClickListener {
            finish()
        }

        binding.txtSendCode.setOnClickListener {
            if (!Verify_Phone.isCellphone(binding.etPhone.text.toString())) {
                Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            LoadingUtil.show(this)
            // Loading stays visible while the captcha screen is open, and onActivityResult
            // dismisses it.
            WebVCodeActivity.startForResult(this)
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && Verify_Phone.isCellphone(s.toString())) {
                    binding.txtSendCode.setBackgroundResource(R.drawable.login_btn)
                } else {
                    binding.txtSendCode.setBackgroundResource(R.drawable.login_btn_no)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled captcha just clears loading and stops here.
        if (resultCode == Activity.RESULT_CANCELED) {
            LoadingUtil.smartDismiss()
            return
        }
        // Only RESULT_OK with non-null data goes on. Loading is dismissed before parsing and shown
        // again only if a code request is actually made.
        if (data != null && resultCode == RESULT_OK) {
            LoadingUtil.dismiss()
            // Only the captcha screen's result is parsed.
            if (requestCode == WebVCodeActivity.REQUEST_CODE) {
                val res = data.getStringExtra(WebVCodeActivity.TxCaptchaRes::class.java.name)
                if (!TextUtils.isEmpty(res)) {
                    val value = Gson().fromJson(res, WebVCodeActivity.TxCaptchaRes::class.java)
                    // The captcha result must report code 0 with a non-null ticket and randstr
                    // before an SMS is requested. Otherwise nothing more happens and loading stays
                    // dismissed.
                    if (value.code != null && value.code == 0 && value.ticket != null && value.randstr != null) {
                        LoadingUtil.show(this)
                        viewModel.sendCode(
                            binding.etPhone.text.toString(),
                            value.ticket,
                            value.randstr
                        )
                    }
                }
            }
        }
    }

}
