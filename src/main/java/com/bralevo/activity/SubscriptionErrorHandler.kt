/*
 * Handles a failed subscription flow by sending status 0 to the JS callback and removing entry 32
 * from the fragment's functions map, ignoring the throwable.
 */
package com.bralevo.activity

import com.drake.net.scope.AndroidScope
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction

/**
 * 订阅流程出错时回传失败状态.
 */
internal class SubscriptionErrorHandler(
    private val callback: CallBackFunction?,
    private val fragment: WebViewFragment
) : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        callback?.onCallBack(fragment.getStatusJson(0))
        fragment.functionsMap.remove(32)
    }
}
