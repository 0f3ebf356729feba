/*
 * Dismisses the loading indicator whether the scope ends normally or with an error.
 */
package com.bralevo.activity

import com.drake.net.scope.AndroidScope
import com.bralevo.activity.popupwindow.LoadingUtil

private object OAuthFinallyHandler : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable?) {
        LoadingUtil.dismiss()
    }
}
