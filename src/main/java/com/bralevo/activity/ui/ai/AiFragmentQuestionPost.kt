/*
 * Sends a POST request to a path and returns the response body converted to a string map. It
 * follows the same steps as the other request helpers: the caller's block first, then the global
 * interceptor, then a synchronous call.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 发送请求并解析 响应值 [Map<String, String>]
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.questionPostRequest(path: String,
                                               tag: Any?,block: (BodyRequest.() -> Unit)?): Map<String, String> {
    // Cancellation is checked here, before the request is built.
    ensureActive()
    return BodyRequest().apply {
        setPath(path)
        setMethod(Method.POST)
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }.apply {
        block?.invoke(this)
    }.let { r ->
        NetConfig.requestInterceptor?.interceptor(r)
        // Stores the map type on the OkHttp request so the converter knows the target type.
        r.okHttpRequest.setKType(typeOf<Map<String, String>>())
        r
    }.let { r ->
        val request = r.buildRequest()
        val response = r.okHttpClient.newCall(request).execute()
        return@let try {
            response.request.converter()
                .onConvert<Map<String, String>>(typeOf<Map<String, String>>().javaType, response) as Map<String, String>
        } catch (e: CancellationException) {
            // Cancellation and network exceptions are rethrown as they are, so callers can tell
            // them apart from conversion failures.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure becomes a ConvertException carrying the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
