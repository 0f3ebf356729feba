/*
 * Holds a response's content, numeric code and message; Type pairs known codes with their
 * messages.
 */
package com.bralevo.activity.bean

//    接口返回数据
data class WebResponseScan(var content: String? = null, var code: Int? = 0, var msg: String? = "") {
    enum class Type(var code: Int, var msg: String) {
        SUCCESS(1, "success"),
        FAIL_DOMAIN_ILLEGAL(-1, "域名不合法(需加入扫码域名白名单)"),
    }
}
