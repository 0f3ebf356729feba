/*
 * Sends a blocking GET and returns the response body converted to a non-null String, following the
 * same build, intercept, execute and convert steps as the DJSignInfo variant. The tag and optional
 * block are applied before the global interceptor runs.
 */
package com.bralevo.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行 GET 请求并将结果解析为非空字符串
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.getStringRequest(
    path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = null
): String {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // Attaches the scope's CoroutineExceptionHandler, if any, as the request group.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // The cast throws when the converter returns null, and that error is wrapped into
        // ConvertException below.
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
