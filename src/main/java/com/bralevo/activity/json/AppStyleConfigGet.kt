/*
 * Performs a blocking GET for the app style settings on the calling coroutine and converts the
 * response body into an AppStyleConfig. The request is built and tagged, and its group is the
 * caller's CoroutineExceptionHandler. It then passes through the optional block and the global
 * request interceptor before it executes synchronously. Converter failures other than cancellation
 * or NetException are wrapped in ConvertException.
 */
package com.bralevo.activity.json

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.home.AppStyleConfig

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.appStyleConfigGet(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): AppStyleConfig {
    // Checks for cancellation before anything is built, so a cancelled scope throws here instead
    // of issuing the call.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the target type on the OkHttp request builder before buildRequest, alongside the type
    // passed explicitly to onConvert below.
    request.okHttpRequest.setKType(typeOf<AppStyleConfig>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert(typeOf<AppStyleConfig>().javaType, response) as AppStyleConfig
    }
    catch (throwable: CancellationException) {
        throw throwable
    }
    catch (throwable: NetException) {
        throw throwable
    }
    catch (throwable: Throwable) {
        // Any other converter error is wrapped together with the response, so callers see one
        // exception type for decoding failures.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
