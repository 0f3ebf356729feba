/*
 * Adds the scope and app id from an auth info object as parameters to an authorization request.
 */
package com.bralevo.activity

import com.drake.net.request.BodyRequest
import com.bralevo.activity.bean.WebGatewayOpenAuthInfo

private class WebViewFragmentAuthorizationDataLambda(
    private val info: WebGatewayOpenAuthInfo,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("scope", this.info.scope)
        request.param("app_id", this.info.appId)
    }
}
