/*
 * The captcha screen the SMS-code flows open with startForResult (request 88). The captcha is a
 * web service of the captcha provider, which is not available here: the screen says so and only
 * offers to go back, so it never returns a passed captcha by itself. A result, when there is one,
 * is a TxCaptchaRes as JSON under the extra key TxCaptchaRes::class.java.name.
 */
package com.bralevo.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class WebVCodeActivity : AppCompatActivity() {

    /** The captcha's answer: code 0 means passed, with the ticket and randstr to send on. */
    data class TxCaptchaRes(val code: Int?, val ticket: String?, val randstr: String?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val box = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        box.addView(TextView(this).apply {
            text = "图形验证服务暂不可用，请稍后再试"
            gravity = Gravity.CENTER
        })
        box.addView(Button(this).apply {
            text = "返回"
            setOnClickListener { finish() }
        })
        setContentView(box)
        setResult(Activity.RESULT_CANCELED)
    }

    companion object {
        const val REQUEST_CODE = 88

        fun startForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, WebVCodeActivity::class.java), REQUEST_CODE)
        }
    }
}
