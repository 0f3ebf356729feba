/*
 * Function object that copies the fragment's deviceId into each UrlRequest it receives as
 * device_id.
 */
package com.bralevo.activity.ui.csj

import com.drake.net.request.UrlRequest

/**
 * 拉取信息的参数
 */
internal class DeviceIdParam(private val fragment: DJFragment) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("device_id", fragment.deviceId)
    }
}
