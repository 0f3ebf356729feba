/*
 * Runs a blocking GET request from a coroutine scope and converts the response into a search
 * filter response. The caller's block runs before the global interceptor, so the interceptor sees
 * its changes, and the result type is set on the request before it is built.
 */
package com.bralevo.activity.ui.search

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.search.ApiInfoSearchFilterResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Runs a GET request on [path] and converts the response body to [ApiInfoSearchFilterResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getSortFilterResponse(
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): ApiInfoSearchFilterResponse {
    // Stops before any work if the scope is already cancelled.
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // Uses the scope's exception handler, if present, as the request group.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler.Key])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ApiInfoSearchFilterResponse>())
    val okRequest: Request = request.buildRequest()
    // execute() blocks the calling thread until the response arrives instead of suspending.
    val response: Response = request.okHttpClient.newCall(okRequest).execute()
    return try {
        response.request.converter()
            .onConvert<ApiInfoSearchFilterResponse>(typeOf<ApiInfoSearchFilterResponse>().javaType, response)
                as ApiInfoSearchFilterResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other converter failures are wrapped so that callers still receive the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
