package com.bralevo.activity.bean

/**
 * A web page's request to sign in with the user's account (OAuth): the page's app id and the
 * scope it asks for.
 */
class WebGatewayOpenAuthInfo {
    var appId: String? = null
    var scope: String? = null
}
