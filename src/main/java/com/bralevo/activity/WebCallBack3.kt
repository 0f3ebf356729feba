/*
 * Shake listener that stops the shake detector on the first shake and then sends a status JSON
 * string to the JS bridge.
 */
package com.bralevo.activity

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.bralevo.activity.util.webUtil.ShakeUtils

/**
 * 摇一摇
 */
class WebCallBack3(
    private val shakeUtils: ShakeUtils,
    private val function: CallBackFunction
) : ShakeUtils.OnShakeListener {
    override fun onShake() {
        shakeUtils.stop()
        function.onCallBack("{\"status\": \" 1 \" }")
    }
}
