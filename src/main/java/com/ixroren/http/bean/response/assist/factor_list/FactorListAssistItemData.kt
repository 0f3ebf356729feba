/*
 * One help entry and the reply to it; every field is nullable.
 */
package com.ixroren.http.bean.response.assist.factor_list

/**
 * @用途　: 帮忙条目; category is advice / tipoff / qa.
 */
open class FactorListAssistItemData {
    var category: String? = null
    var nickname: String? = null
    var content: String? = null
    var replyer: String? = null
    var reply: String? = null
    var replytime: String? = null
    /**
     * The only count sent as a number; like stays text.
     */
    var commentCount: Int? = null
    var like: String? = null
    var link: String? = null
    var images: List<String>? = null
}
