/*
 * Error handler that reports status 0 to the page, whatever the throwable was.
 */
package com.bralevo.activity

import com.drake.net.scope.AndroidScope
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction

class CatchStatusCallBack(
    private val function: CallBackFunction,
    private val fragment: WebViewFragment
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        function.onCallBack(fragment.getStatusJson(0))

    }

}
