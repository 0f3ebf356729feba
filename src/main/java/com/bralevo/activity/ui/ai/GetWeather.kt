/*
 * Performs a blocking GET and decodes the body into AiWeather. Caller settings are applied first
 * and then the global interceptor, and the call runs on the current thread.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.ai.AiWeather
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds the GET request, executes it synchronously and converts the body to AiWeather
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getWeather(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): AiWeather  {
    // Stops early with CancellationException when the surrounding coroutine has already been
    // cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The optional block, such as an AiMainHeaders instance, configures the request before the
    // interceptor runs.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This must precede buildRequest; otherwise the converter would not find the target type on
    // the built request.
    request.okHttpRequest.setKType(typeOf<AiWeather>())
    val newRequest = request.buildRequest()
    // The call is synchronous and not inside the try, so connection errors reach the caller as
    // thrown.
    val response = request.okHttpClient.newCall(newRequest).execute()
    try {
        return response.request.converter()
            .onConvert<AiWeather>(typeOf<AiWeather>().javaType, response) as AiWeather
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Unexpected converter errors, or a null result failing the cast, become a
        // ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
