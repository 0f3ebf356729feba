/*
 * Passes each login state it receives to the fragment's default login-state handling.
 */
package com.bralevo.activity

import com.bralevo.activity.viewmodel.LoginState

private class DefaultLoginStateHandler(
    private val fragment: WebViewFragment,
) : (LoginState) -> Unit {
    override fun invoke(loginState: LoginState) {
        fragment.handleDefaultLoginState(loginState)
    }
}
