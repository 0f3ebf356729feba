/*
 * Sends a POST through the Net library and converts the reply to a Map<String, String>. The
 * request is built from the scope's context and the caller's block. It then passes through the
 * global interceptor and is executed synchronously. Finally it goes to the request's converter.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend inline fun postAiMapRequest(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): Map<String, String> {
    // Throws CancellationException before any work is done if the scope is already cancelled.
    scope.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        path = url
        method = Method.POST
        group = scope.coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }
    // The interceptor runs after the caller's block, so anything it sets replaces what the block
    // set.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Map<String, String>>())
    // execute blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert(typeOf<Map<String, String>>().javaType, response) as Map<String, String>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // CancellationException and NetException pass through unchanged; any other converter
        // failure is wrapped in ConvertException with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
