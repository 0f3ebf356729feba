/*
 * Holds only the OAuth code the server returns; null when absent.
 */
package com.ixroren.http.bean.response.web

class OAuthCodeResponse {
    var code: String? = null
}
