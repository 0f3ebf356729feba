/*
 * Bridges an authorization popup's buttons to the page's callback. Accepting starts the fragment's
 * authorization with the gateway info, while rejecting or dismissing answers the callback at once
 * through oauthFun, each with its own fixed message.
 */
package com.bralevo.activity

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.bralevo.activity.bean.WebGatewayOpenAuthInfo
import com.bralevo.activity.bean.WebResponseOAuthInfo
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.popupwindow.WebOAuthPopup

class WebOAuthButtonListener(private val fragment: WebViewFragment, private val webGatewayOpenAuthInfo: WebGatewayOpenAuthInfo, private val function: CallBackFunction): WebOAuthPopup.ButtonListener {
    override fun resolve() {
        // Loading is shown before authorization starts, so it covers the wait for that call.
        LoadingUtil.show(fragment._context)
        fragment.authorization(webGatewayOpenAuthInfo, function)
    }

    override fun reject() {
        fragment.oauthFun(function, WebResponseOAuthInfo("用户拒绝授权"))

    }

    override fun clean() {
        fragment.oauthFun(function, WebResponseOAuthInfo("用户取消授权"))
    }
}
