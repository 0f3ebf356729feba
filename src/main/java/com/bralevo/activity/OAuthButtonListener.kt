/*
 * Sends each outcome of the web OAuth popup back through one JS bridge callback. Accepting shows
 * loading and starts the fragment's authorization. Refusing or cancelling answers at once with a
 * user-refused or user-cancelled message.
 */
package com.bralevo.activity

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.bralevo.activity.bean.WebGatewayOpenAuthInfo
import com.bralevo.activity.bean.WebResponseOAuthInfo
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.popupwindow.WebOAuthPopup

private class OAuthButtonListener(
    private val fragment: WebViewFragment,
    private val webGatewayOpenAuthInfo: WebGatewayOpenAuthInfo,
    private val function: CallBackFunction
) : WebOAuthPopup.ButtonListener {
    override fun resolve() {
        LoadingUtil.show(fragment._context)
        fragment.authorization(webGatewayOpenAuthInfo, function)
    }


    override fun reject() {
        fragment.oauthFun(function, WebResponseOAuthInfo("用户拒绝授权"))
    }

    /**
     * Closing the popup without choosing counts as a cancellation, not a refusal.
     */
    override fun clean() {
        fragment.oauthFun(function, WebResponseOAuthInfo("用户取消授权"))
    }
}
