/*
 * Builds paged search parameters; pageSize defaults to 15, and page is open so subclasses can
 * override it.
 */
package com.bralevo.activity.bean.request

open class PageSearchRequest(
        open var page: Int?,
        var keyword: String? = "",
        var pageSize: Int = 15) : BaseRequestBean() {
    override fun createMap(): Map<String, Any?> {
        hashMap.apply {
            put("keyword", keyword)
            put("page", page)
            put("pageSize", pageSize)
        }
        return hashMap
    }

}
