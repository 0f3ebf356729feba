/*
 * Builds a URL request whose page and search parameters are fixed once, at construction.
 */
package com.ixroren.http.bean.request.get

import com.drake.net.request.UrlRequest

class TestGetRequest(var page: Int, var search: String) : UrlRequest() {

    init {
        param("page", page)
        param("search", search)
    }
}
