/*
 * An interaction topic's title and link; both stay null when absent.
 */
package com.ixroren.http.bean.response.assist.factor_list

/**
 * @用途　: 互动话题
 */
open class Topic {
    var title: String? = null
    var url: String? = null
}
