/*
 * Runs after an authorization request ends.
 */
package com.bralevo.activity

import com.drake.net.scope.AndroidScope
import com.bralevo.activity.popupwindow.LoadingUtil

private object WebViewFragmentAuthorizationFinally :
    (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable?) {
        // Closes the loading popup whether the request succeeded or failed, ignoring the scope and
        // error.
        LoadingUtil.dismiss()
    }
}
