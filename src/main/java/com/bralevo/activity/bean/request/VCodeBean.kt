/*
 * Gathers phone, event, code, captchaId, ticket and randstr into one request map for a
 * verification-code call.
 */
package com.bralevo.activity.bean.request

class VCodeBean(
    var phone: String?, // 手机号
    var event: String?,
    var code: String?, // 验证码
    var captchaId: String?,
    var ticket: String?,
    var randstr: String?
    ) :BaseRequestBean(){

    /**
     * All six keys are always written, null or not, into this instance's single map.
     */
    override fun createMap(): Map<String, Any?> {
        hashMap.apply {
            put("phone", phone)
            put("event", event)
            put("code", code)
            put("captchaId", captchaId)
            put("ticket", ticket)
            put("randstr", randstr)
        }
        return hashMap
    }
}
