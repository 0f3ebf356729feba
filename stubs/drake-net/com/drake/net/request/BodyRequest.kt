// Stand-in for the drake Net library (not served): only the members this app calls.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** A request with a body: a JSON body when json(...) or body is set, else a form of the params. */
open class BodyRequest : BaseRequest() {
    var body: RequestBody? = null
    private val form = FormBody.Builder()

    init {
        method = Method.POST
    }

    override fun param(name: String, value: Any?) {
        if (value != null) form.add(name, value.toString())
    }

    fun json(body: String?) {
        this.body = (body ?: "").toRequestBody(MediaConst.JSON)
    }

    fun json(body: JSONObject?) {
        this.body = (body ?: JSONObject()).toString().toRequestBody(MediaConst.JSON)
    }

    fun json(body: Map<String, Any?>?) {
        json(JSONObject(body ?: emptyMap<String, Any?>()))
    }

    fun json(vararg body: Pair<String, Any?>) {
        json(body.toMap())
    }

    override fun buildRequest(): Request {
        return okHttpRequest.url(httpUrl().build()).method(method.name, body ?: form.build()).build()
    }
}
