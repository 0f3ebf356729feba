/*
 * Fetches the advert list with a blocking GET inside the calling coroutine. A UrlRequest is built,
 * adjusted first by the caller's block and then by the global request interceptor, and tagged with
 * the expected list type. It is then executed synchronously, and the response is parsed by the
 * request's converter; unexpected converter errors are wrapped in ConvertException.
 */
package com.bralevo.activity.json

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.bralevo.activity.db.AdvertsNewResponse

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 以 GET 方式同步请求广告列表，并用请求上配置的转换器解析结果。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestAdvertList(
    path: String?,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): ArrayList<AdvertsNewResponse.AdvertsNewListResponse> {
    // Fails at once if the calling coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor sees the caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    val type = typeOf<ArrayList<AdvertsNewResponse.AdvertsNewListResponse>>()
    // Records the target type on the request before it is built, for the converter to use.
    request.okHttpRequest.setKType(type)
    // execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<ArrayList<AdvertsNewResponse.AdvertsNewListResponse>>(type.javaType, response)
                as ArrayList<AdvertsNewResponse.AdvertsNewListResponse>
    } catch (e: CancellationException) {
        // Rethrown unchanged, so cancellation is not wrapped as a conversion error.
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
