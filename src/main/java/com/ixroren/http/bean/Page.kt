/*
 * Generic paging wrapper where items holds the page content of type T, and Gson fills the counters
 * from the JSON names given.
 */
package com.ixroren.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 文件描述: 分页
 */
class Page<T> {
    var items: T? = null
    var current: Int? = null//当前请求是第几页

    @SerializedName("total_pages")
    var totalPages: Int? = null //总页数

    @SerializedName("total_items")
    var totalItems: Int? = null//总条数

    @SerializedName("limit")
    var pageSize: Int? = null//每页展示条数

}
