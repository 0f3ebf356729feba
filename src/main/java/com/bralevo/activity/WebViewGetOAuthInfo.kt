/*
 * Sends a GET to url with an optional tag and configuration block, and suspends until the parsed
 * OAuth info response arrives.
 */
package com.bralevo.activity

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.ixroren.http.bean.response.web.OAuthInfoResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getOAuthInfo(
    url: String,
    tag: Any? = null,
    call: (UrlRequest.() -> Unit)?
): OAuthInfoResponse {
    return Get<OAuthInfoResponse>(url, tag, call).await()
}
