/*
 * Adds the stored device id to a Net request as the device_id parameter.
 */
package com.bralevo.activity

import com.drake.net.request.UrlRequest

internal class WebCallBack8DeviceId(private val deviceId: String) {
    operator fun invoke(request: UrlRequest){
        request.param("device_id", deviceId)
    }
}
