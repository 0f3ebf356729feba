/*
 * Packs the six registration fields into the base map for a register call.
 */
package com.bralevo.activity.bean.request

class RegisterBean(
    var nickName: String?,
    var phone: String?,
    var passwd: String?,
    var captcha: String?,
    var ticket: String?,
    var randstr: String?
    ) : BaseRequestBean() {

    /**
     * Null fields are still put as keys with null values, so every call writes all six keys.
     */
    override fun createMap(): Map<String, Any?> {
        hashMap.apply {
            put("phone", phone)
            put("passwd", passwd)
            put("nickName", nickName)
            put("captcha", captcha)
            put("ticket", ticket)
            put("randstr", randstr)
        }
        return hashMap
    }
}
