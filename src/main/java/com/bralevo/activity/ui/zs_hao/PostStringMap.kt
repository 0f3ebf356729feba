/*
 * Sends a POST request and converts the response into a string-to-string map. The request is built
 * in order: path, method, group and tag, then the caller's block, then the global interceptor. The
 * OkHttp call then runs synchronously. Cancellation and NetException errors pass through
 * unchanged, and other converter failures are wrapped with the response.
 */
package com.bralevo.activity.ui.zs_hao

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
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postStringMap(
    path: String? = null,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): Map<String, String> {
    // Throws right away if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor sees the caller's parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Map<String, String>>())
    val okHttpRequest = request.buildRequest()
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return okHttpResponse.request.converter()
            .onConvert(typeOf<Map<String, String>>().javaType, okHttpResponse) as Map<String, String>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
    }
}
