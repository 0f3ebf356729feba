/*
 * Holds an openid with a numeric code and message; all three fields are nullable.
 */
package com.bralevo.activity.bean

data class WebResponseOpenid(
    var zsplus_openid: String?=null,
    var code: Int?=0,
    var msg: String? = "",
)
