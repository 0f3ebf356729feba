/*
 * Response holder with a message, a nullable status defaulting to "0", and a code.
 */
package com.bralevo.activity.bean

data class WebResponseInfo(
    var msg: String? = null, //提示语String
    var status: String? = "0",
    var code: String = ""
)
