/*
 * Uses the same POST pipeline as postAiMapRequest, but asks the converter for an okhttp Response
 * instead of a parsed map.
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
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun postAiRequest(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): Response {
    scope.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        path = url
        method = Method.POST
        // group is the scope's CoroutineExceptionHandler, or null when the context has none.
        group = scope.coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected Response type on the request before it is built and sent.
    request.okHttpRequest.setKType(typeOf<Response>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // A converter result of another type fails this cast, and the failure is rethrown below as
        // a ConvertException.
        return response.request.converter().onConvert(typeOf<Response>().javaType, response) as Response
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
