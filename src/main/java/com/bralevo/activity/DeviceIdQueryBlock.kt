/*
 * Adds the given device_id as a request parameter whenever the block is applied to a request.
 */
package com.bralevo.activity

import com.drake.net.request.UrlRequest

private class DeviceIdQueryBlock(private val deviceId: String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("device_id", deviceId)
    }
}
