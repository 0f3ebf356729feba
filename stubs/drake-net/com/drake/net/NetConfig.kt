// Stand-in for the drake Net library (not served): only the members this app calls, over OkHttp.
package com.drake.net

import android.annotation.SuppressLint
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

/** Global settings shared by every request: base host, client, converter, interceptor, error handler. */
@SuppressLint("StaticFieldLeak")
object NetConfig {
    /** Base address; relative request paths are resolved against it. */
    var host: String = ""
    lateinit var app: Context
    var okHttpClient: OkHttpClient = OkHttpClient()
    var requestInterceptor: RequestInterceptor? = null
    var converter: NetConverter = NetConverter.DEFAULT
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT

    /** Sets the host and context, then builds the shared client from [config] (which may also set converter, interceptor and error handler). */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext ?: context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }

    internal fun isAppReady() = ::app.isInitialized
}
