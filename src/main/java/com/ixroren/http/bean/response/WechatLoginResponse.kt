/*
 * A login response that also carries a nullable authCode, which starts at zero rather than null.
 */
package com.ixroren.http.bean.response

class WechatLoginResponse : LoginResponse() {
    var authCode: Int? = 0
}
