/*
 * Adds the gateway's scope and app_id to a request, copying both from the given auth info.
 */
package com.bralevo.activity

import com.drake.net.request.UrlRequest
import com.bralevo.activity.bean.WebGatewayOpenAuthInfo

private class OAuthRequestBlock(private val webGatewayOpenAuthInfo: WebGatewayOpenAuthInfo) :
    (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("scope", webGatewayOpenAuthInfo.scope)
        request.param("app_id", webGatewayOpenAuthInfo.appId)
    }
}
