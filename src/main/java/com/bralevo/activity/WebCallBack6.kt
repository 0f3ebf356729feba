/*
 * Suspends 200 milliseconds without blocking a thread, then answers the callback with a fixed JSON
 * code.
 */
package com.bralevo.activity

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import kotlinx.coroutines.delay

internal class WebCallBack6(private val function: CallBackFunction) {
    suspend operator fun invoke() {
        delay(200)
        function.onCallBack("{\"code\":1}")
    }
}
