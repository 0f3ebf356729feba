/*
 * Sends a GET request from inside a coroutine scope, blocks until the response arrives, and turns
 * the body into a MoreServiceResponse with the request's converter. The request is built, passed
 * to the global interceptor, tagged with the response type, run with execute, and only then
 * converted.
 */
package com.bralevo.activity.ui.service

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.service.MoreServiceResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getMoreService(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): MoreServiceResponse {
    // Throws if the scope is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.path = path
        this.method = Method.GET
        this.group = coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        block?.invoke(this)
    }
    // Runs before the type is set and the call is built, so any change the interceptor makes is
    // part of the call that is sent.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MoreServiceResponse>())
    val okHttpResponse = request.okHttpClient
        .newCall(request.buildRequest())
        .execute()
    return try {
        okHttpResponse.request.converter()
            .onConvert<MoreServiceResponse>(typeOf<MoreServiceResponse>().javaType, okHttpResponse) as MoreServiceResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response.
        throw ConvertException(
            okHttpResponse,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
