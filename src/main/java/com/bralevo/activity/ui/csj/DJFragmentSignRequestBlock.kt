/*
 * A request block that adds the fragment's device_id parameter to a UrlRequest.
 */
package com.bralevo.activity.ui.csj

import com.drake.net.request.UrlRequest

internal class DJFragmentSignRequestBlock(private val fragment: DJFragment) : Function1<UrlRequest, Unit> {

    override fun invoke(request: UrlRequest) {
        request.param("device_id", fragment.deviceId)
    }

}
