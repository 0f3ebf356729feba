/*
 * The captcha screen the SMS-code flows open with startForResult (request 88). It loads the captcha
 * page from the backend (Api.url_fast(CAPTCHA_PAGE)) in its BridgeWebView; the page answers through
 * the bridge handler "captchaResult" with a TxCaptchaRes as JSON, which goes back as RESULT_OK under
 * the extra key TxCaptchaRes::class.java.name. Leaving without an answer returns RESULT_CANCELED.
 */
package com.bralevo.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bralevo.activity.databinding.ActivityWebVcodeBinding
import com.ixroren.http.api.Api

class WebVCodeActivity : AppCompatActivity() {

    /** The captcha's answer: code 0 means passed, with the ticket and randstr to send on. */
    data class TxCaptchaRes(val code: Int?, val ticket: String?, val randstr: String?)

    private lateinit var binding: ActivityWebVcodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebVcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setResult(Activity.RESULT_CANCELED)
        binding.webView.registerHandler("captchaResult") { data, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra(TxCaptchaRes::class.java.name, data))
            finish()
        }
        binding.webView.initWebView(Api.url_fast(CAPTCHA_PAGE), 1)
    }

    companion object {
        const val REQUEST_CODE = 88
        const val CAPTCHA_PAGE = "/api/plus/captcha"

        fun startForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, WebVCodeActivity::class.java), REQUEST_CODE)
        }
    }
}
