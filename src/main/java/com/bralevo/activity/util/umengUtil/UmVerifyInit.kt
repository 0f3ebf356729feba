/*
 * Drives the one-click sign-in SDK (Umeng verify) for a screen: objectInfo asks the SDK for the
 * login token of the phone's own number. When the token arrives (code 600000) it is kept in token,
 * the AuthPageConfigHandler is asked to send it to the app's server (umAuthRequest), and then the
 * screen's UMTokenResultListener gets the result; failures go straight to that listener.
 * SDK members used: UMVerifyHelper.getInstance(context, listener), setAuthListener(listener),
 * getLoginToken(context, timeoutMs) and quitLoginPage().
 */
package com.bralevo.activity.util.umengUtil

import android.app.Activity
import com.google.gson.Gson
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.bralevo.activity.bean.UMResultBean
import com.bralevo.activity.interfaces.AuthPageConfigHandler

class UmVerifyInit(private val activity: Activity, private val type: Int) {

    /** The sign-in page's purpose: DEF signs in, BIND binds the number to a WeChat account. */
    enum class Style { DEF, BIND }

    var verifyHelper: UMVerifyHelper? = null
        private set

    /** The last token the SDK handed out, null before one arrives. */
    var token: String? = null
        private set

    /** Kept for the sign-in page's look; the SDK stand-in shows no page of its own. */
    private var style: Style = Style.DEF

    private var tokenResultListener: UMTokenResultListener? = null
    private var authPageConfigHandler: AuthPageConfigHandler? = null

    private val resultListener = object : UMTokenResultListener {
        override fun onTokenSuccess(json: String?) {
            val result = parse(json)
            if (result?.code == CODE_TOKEN_SUCCESS && !result.token.isNullOrEmpty()) {
                token = result.token
                authPageConfigHandler?.umAuthRequest(type)
            }
            tokenResultListener?.onTokenSuccess(json)
        }

        override fun onTokenFailed(json: String?) {
            tokenResultListener?.onTokenFailed(json)
        }
    }

    fun setOnTokenResultListener(listener: UMTokenResultListener?) {
        tokenResultListener = listener
    }

    fun setAuthPageConfigHandler(handler: AuthPageConfigHandler?) {
        authPageConfigHandler = handler
    }

    fun setStyle(style: Style) {
        this.style = style
    }

    /**
     * Starts a sign-in: the result arrives later through the listeners.
     */
    fun objectInfo() {
        val helper = verifyHelper ?: UMVerifyHelper.getInstance(activity, resultListener).also { verifyHelper = it }
        helper.setAuthListener(resultListener)
        helper.getLoginToken(activity, TOKEN_TIMEOUT_MS)
    }

    /**
     * Stops listening to the SDK; the screen's listener gets nothing more.
     */
    fun release() {
        verifyHelper?.setAuthListener(null)
    }

    private fun parse(json: String?): UMResultBean? =
        try {
            Gson().fromJson(json, UMResultBean::class.java)
        } catch (e: Exception) {
            null
        }

    companion object {
        const val CODE_TOKEN_SUCCESS = "600000"
        const val TOKEN_TIMEOUT_MS = 5000
    }
}
