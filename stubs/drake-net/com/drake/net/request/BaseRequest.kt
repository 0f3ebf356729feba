// Stand-in for the drake Net library (not served): only the members this app calls.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import kotlin.reflect.KType
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request

enum class Method { GET, POST, PUT }

object MediaConst {
    @JvmField
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
}

/** A request being built: path (relative to NetConfig.host or absolute), method, headers, tag, client. */
abstract class BaseRequest {
    var path: String? = null
        @JvmName("assignPath") set

    var method: Method = Method.GET
        @JvmName("assignMethod") set

    /** The coroutine group (exception handler) the request belongs to. */
    var group: Any? = null
        @JvmName("assignGroup") set

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    /** The OkHttp builder that collects headers and tags. */
    val okHttpRequest: Request.Builder = Request.Builder()

    fun setPath(path: String?) {
        this.path = path
    }

    fun setMethod(method: Method) {
        this.method = method
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    /** Rebuilds this request's client from the current one with [block] applied. */
    fun setClient(block: OkHttpClient.Builder.() -> Unit) {
        okHttpClient = okHttpClient.newBuilder().apply(block).build()
    }

    /** A query (UrlRequest) or body field (BodyRequest); null values are left out. */
    abstract fun param(name: String, value: Any?)

    /** The OkHttp request to send. */
    abstract fun buildRequest(): Request

    protected fun httpUrl(): HttpUrl.Builder {
        val p = path.orEmpty()
        val url = if (p.startsWith("http://", true) || p.startsWith("https://", true)) p
        else NetConfig.host.trimEnd('/') + "/" + p.trimStart('/')
        return url.toHttpUrl().newBuilder()
    }
}

/** The converter of this request, or NetConfig's. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter

val Request.converter: NetConverter
    get() = converter()

/** Records the type the caller asked for, so the converter can read it from the request. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
