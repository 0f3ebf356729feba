/*
 * Same fields as WebResponseInfo, except that status here can never be null.
 */
package com.bralevo.activity.bean

data class WebResponseOAuthInfo(
    var msg: String? = null, //提示语String
    var status: String = "0",
    var code: String = ""
)
