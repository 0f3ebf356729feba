/*
 * Wraps a single nullable token, which stays null unless it is set.
 */
package com.bralevo.activity.bean

data class WebResponseToken (
    var token: String? = null //token
)
