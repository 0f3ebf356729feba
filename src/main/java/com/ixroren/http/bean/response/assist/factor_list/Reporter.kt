/*
 * A reporter's name and image; both stay null when absent.
 */
package com.ixroren.http.bean.response.assist.factor_list

/**
 * @用途　: 记者
 */
open class Reporter {
    var name: String? = null
    var img: String? = null
}
