/*
 * A request configuration that leaves the UrlRequest unchanged and adds no parameters.
 */
package com.bralevo.activity.ui.video

import com.drake.net.request.UrlRequest

/**
 * Get 请求的配置，不添加任何参数
 */
internal object MainVideoFragmentEnumRequestConfig : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
    }

}
