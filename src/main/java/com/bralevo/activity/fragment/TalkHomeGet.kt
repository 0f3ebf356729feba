/*
 * Runs a synchronous GET and converts the response body into a TalkHomeResponse through the
 * request's converter. It builds a UrlRequest, applies the caller's block, then the global
 * interceptor, then executes the OkHttp call on the current thread, so callers must run it off the
 * main thread.
 */
package com.bralevo.activity.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.topicSquare.TalkHomeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.talkHomeGet(
    url: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): TalkHomeResponse {
    // Stops before any network work if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it sees and can change the caller's
    // parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    // The target type is attached to the OkHttp request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<TalkHomeResponse>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    try {
        return response.request.converter()
            .onConvert<TalkHomeResponse>(typeOf<TalkHomeResponse>().javaType, response) as TalkHomeResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
