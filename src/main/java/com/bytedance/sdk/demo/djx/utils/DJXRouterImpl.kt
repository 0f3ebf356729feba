/*
 * Meets the SDK router's login hook without acting: onLogin never calls its callback.
 */
package com.bytedance.sdk.demo.djx.utils

import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.IDJXService

class DJXRouterImpl : IDJXRouter {
    override fun onLogin(callback: IDJXService.IDJXCallback<Boolean>?) {
        //不处理登录回调
    }
}
