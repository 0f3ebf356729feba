/*
 * Fetches a list of search results with a GET request inside a coroutine and converts the response
 * body into a mutable list. The request is built first with the path, method, the coroutine's
 * exception handler as group, and the tag. The caller's block then adjusts it, and the global
 * request interceptor runs. The expected list type is recorded before the call runs synchronously
 * and the request's converter parses the result.
 */
package com.bralevo.activity.ui.search

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.search.ApiInfoSearchV2OldResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 发送GET请求获取查询到的列表容器
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getSelectList(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?,
): MutableList<ApiInfoSearchV2OldResponse> {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.apply {
        this.path = path
        method = Method.GET
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }
    // Runs after the defaults, so the caller's block can override path, method, group or tag.
    block?.invoke(request)
    val requestInternal: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(requestInternal)
    requestInternal.okHttpRequest.setKType(typeOf<MutableList<ApiInfoSearchV2OldResponse>>())
    val okHttpRequest = requestInternal.buildRequest()
    // execute() blocks the calling thread until the response arrives or the call fails.
    val response = requestInternal.okHttpClient.newCall(okHttpRequest).execute()
    @Suppress("UNCHECKED_CAST")
    return try {
        response.request
            .converter()
            .onConvert(
                typeOf<MutableList<ApiInfoSearchV2OldResponse>>().javaType,
                response
            ) as MutableList<ApiInfoSearchV2OldResponse>
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: NetException) {
        throw cause
    } catch (cause: Throwable) {
        // Cancellation and NetException pass through unchanged; every other converter failure is
        // wrapped together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", cause)
    }
}
