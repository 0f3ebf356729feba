// Stand-in for the drake Net library (not served): only the members this app calls.
package com.drake.net.request

import okhttp3.Request

/** A request whose params go into the query string. */
open class UrlRequest : BaseRequest() {
    private val queries = ArrayList<Pair<String, String>>()

    override fun param(name: String, value: Any?) {
        if (value != null) queries.add(name to value.toString())
    }

    override fun buildRequest(): Request {
        val url = httpUrl()
        for ((name, value) in queries) url.addQueryParameter(name, value)
        return okHttpRequest.url(url.build()).method(method.name, null).build()
    }
}
