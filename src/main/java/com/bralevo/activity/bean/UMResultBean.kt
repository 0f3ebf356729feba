package com.bralevo.activity.bean

/**
 * The one-click sign-in SDK's token result: code ("600000" token obtained, "700000" cancelled,
 * "700001" switch to another way ...), msg, and the token when there is one.
 */
class UMResultBean {
    var code: String? = null
    var msg: String? = null
    var token: String? = null
}
