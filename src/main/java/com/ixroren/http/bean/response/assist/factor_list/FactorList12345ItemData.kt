/*
 * One 12345 work order as the list shows it; every field is nullable and times stay as the
 * server's text.
 */
package com.ixroren.http.bean.response.assist.factor_list

/**
 * @用途　: 12345 工单; commentCount and view arrive as text.
 */
open class FactorList12345ItemData {
    var id: String? = null
    var type: String? = null
    var status: String? = null
    var title: String? = null
    var content: String? = null
    var department: String? = null
    var feedback: String? = null
    var feedbacktime: String? = null
    var createtime: String? = null
    var commentCount: String? = null
    var view: String? = null
    var link: String? = null
    /**
     * Picture URLs; null when the key is absent.
     */
    var images: List<String>? = null
}
