package com.ixroren.http.bean.response

/**
 * @用途　: 登录/用户信息; open so WechatLoginResponse can extend it. Fields stay null when absent.
 */
open class LoginResponse {
    var id: String? = null
    var sessionToken: String? = null
    var phone: String? = null
    var nickName: String? = null
    var head: String? = null
    var pointNew: String? = null
    var gender: Int? = null
    var userType: String? = null
    var userOpenId: String? = null
    var locationUnionId: String? = null
    var isBindWechat: Int? = null
    var isAuthed: Int? = null
    var personal_profile: String? = null
    var status: String? = null
}
