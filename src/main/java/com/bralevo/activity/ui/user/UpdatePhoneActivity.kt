/*
 * Screen for changing the bound phone number in two stages. Tapping the code button checks the
 * phone format and opens a web captcha activity; its result returns in onActivityResult, which
 * posts the captcha ticket and phone number to a captcha endpoint and, on success, starts a
 * countdown on the button and tells the user to watch for an SMS. The submit button then sends the
 * phone number and typed code to a save endpoint and closes the screen on success. Both text
 * fields drive refreshButtonHeightLight, which paints submit as active only when neither is empty.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import cn.alberia.payment.util.ext.getFloat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.WebVCodeActivity
import com.bralevo.activity.WebVCodeActivity.TxCaptchaRes
import com.bralevo.activity.databinding.ActivityUpdatePhoneBinding
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.CountDown
import com.bralevo.activity.util.Verify_Phone

class UpdatePhoneActivity : BaseFragmentActivity() {

    /**
     * Created only after a successful captcha request and stopped in onDestroy, so it does not
     * keep running on the button after the screen is gone.
     */
    private var countDown: CountDown? = null

    lateinit var mBinding: ActivityUpdatePhoneBinding

    /**
     * Filled from the captcha result only once the captcha endpoint call succeeds; stays empty
     * until then.
     */
    var ticket: String = ""

    var randstr: String = ""



    companion object {
        fun startActivity(context: Context?) {
            context?.let {
                val intent = Intent(context, UpdatePhoneActivity::class.java)
                it.startActivity(intent)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityUpdatePhoneBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        setStateBg(this, Color.parseColor("#f8f8f8"))

        mBinding.back.setOnClickListener {
            finish()
        }

        // Runs once before any typing so submit starts in the grey state.
        refreshButtonHeightLight()

        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshButtonHeightLight()
            }
        })

        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshButtonHeightLight()
            }
        })

        //获取验证码
        mBinding.registerGaincodeBtn.setOnClickListener {
            // The phone format is checked only here, before opening the captcha.
            if (Verify_Phone.isCellphone(mBinding.etPhone.text.toString())) {
                //启动webView
                WebVCodeActivity.startForResult(this@UpdatePhoneActivity)
            } else {
                Toaster.show("手机号码格式错误")
            }
        }

        //绑定手机号
        mBinding.txtSubmit.setOnClickListener {
            // checkParam only rejects empty fields, so the submitted phone is not format-checked
            // again.
            if (!checkParam()) return@setOnClickListener

            LoadingUtil.show(this)
            // await throws when the request fails, skipping finish, while finally always hides the
            // loading dialog.
            scopeNetLife {
                Get<String>(Api.url_fast(ProductionApi.memberSave)) {
                    param("telephone", mBinding.etPhone.text.toString())
                    param("verCode", mBinding.etNumber.text.toString())
                }.await()

                finish()
            }.finally {
                LoadingUtil.dismiss()
            }
        }

    }

    /**
     * 参数检查
     */
    private fun checkParam(): Boolean {
        // Returns at the first empty field, so the user sees one toast at a time.
        if (0 == mBinding.etPhone.text.length) {
            Toaster.show("请输入11位手机号码")
            return false
        }

        if (0 == mBinding.etNumber.text.length) {
            Toaster.show("请输入验证码")
            return false
        }
        return true
    }

    private fun refreshButtonHeightLight() {
        // Active style is a left-to-right red-to-orange gradient, inactive a flat grey fill; each
        // call builds a fresh drawable with the same corner radius from the dimension resource.
        if (mBinding.etNumber.text.isNotEmpty() && mBinding.etPhone.text.isNotEmpty()) {
            val drawable = GradientDrawable()
            drawable.setColors(
                intArrayOf(
                    Color.parseColor("#e53633"),
                    Color.parseColor("#f47f5e")
                )
            )
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.cornerRadius = R.dimen.dp_20.getFloat
            mBinding.txtSubmit.background = drawable
        } else {
            val drawable = GradientDrawable()
            drawable.setColors(
                intArrayOf(
                    Color.parseColor("#c0c4cc"),
                    Color.parseColor("#c0c4cc")
                )
            )
            drawable.cornerRadius = R.dimen.dp_20.getFloat
            mBinding.txtSubmit.background = drawable
        }
    }

    /**
     * 处理Web验证码返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the captcha screen's results with RESULT_OK are handled; a cancelled captcha does
        // nothing.
        if (null != data && RESULT_OK == resultCode && requestCode == WebVCodeActivity.REQUEST_CODE) {
            // The captcha result arrives as a JSON string stored under the result class's name as
            // the extra key.
            val response: String? = data.getStringExtra(TxCaptchaRes::class.java.name)
            if (!TextUtils.isEmpty(response)) {
                val res = Gson().fromJson(response, TxCaptchaRes::class.java)
                // Proceeds only for code 0 with both ticket and randstr present; any other result
                // is dropped without a message.
                if (null != res.code && 0 == res.code
                    && null != res.ticket && null != res.randstr) {
                    LoadingUtil.show(this)
                    scopeNetLife {
                        //进行图片有效验证
                        Post<String>(
                            Api.url_fast(ProductionApi.userCaptcha)
                        ) {
                            // verCode is sent empty because no SMS code exists yet at this stage;
                            // type is passed as 1.
                            json(
                                "type" to 1,
                                "telephone" to mBinding.etPhone.text.toString(),
                                "verCode" to "",
                                "ticket" to res.ticket,
                                "randstr" to res.randstr
                            )
                        }.await()

                        // Reached only after the captcha request succeeds, since a failing await
                        // jumps straight to finally.
                        this@UpdatePhoneActivity.ticket = res.ticket
                        this@UpdatePhoneActivity.randstr = res.randstr

                        // The countdown starts only on success, so a failed request leaves no
                        // countdown running.
                        countDown = CountDown(mBinding.registerGaincodeBtn, 2).start()

                        Toaster.show("请留意短信")
                    }.finally {
                        LoadingUtil.dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy; stays null when no code was ever requested.
        countDown?.stop()
        super.onDestroy()
    }
}
