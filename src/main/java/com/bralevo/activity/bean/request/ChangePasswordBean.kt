/*
 * Collects phone, passwd, captcha, ticket and randstr into the base map for a password change
 * call.
 */
package com.bralevo.activity.bean.request

class ChangePasswordBean(
    var phone: String?,
    var passwd: String?,
    var captcha: String?,
    var ticket: String?,
    var randstr: String?
    ) : BaseRequestBean() {

    override fun createMap(): Map<String, Any?> {
        hashMap.apply {
            put("phone", phone)
            put("passwd", passwd)
            put("captcha", captcha)
            put("ticket", ticket)
            put("randstr", randstr)
        }
        // Returns the shared base map itself, so later createMap calls overwrite the object handed
        // out here.
        return hashMap
    }
}
