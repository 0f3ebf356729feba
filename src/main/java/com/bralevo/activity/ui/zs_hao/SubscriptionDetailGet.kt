/*
 * Performs a blocking GET through the Net library's configured OkHttp client and converts the body
 * into a SubscriptionAccountDetailResponse. The request is built, grouped by the scope's exception
 * handler and tagged. It is then shaped by the caller's block and then the global interceptor, and
 * finally executed synchronously on the calling thread.
 */
package com.bralevo.activity.ui.zs_hao

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountDetailResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 订阅详情>相关项目列表接口
 */
suspend inline fun CoroutineScope.getSubscriptionDetail(
    url: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): SubscriptionAccountDetailResponse {
    // Throws CancellationException before any request work if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the global interceptor sees, and can override, the
    // caller's parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<SubscriptionAccountDetailResponse>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<SubscriptionAccountDetailResponse>().javaType, response) as SubscriptionAccountDetailResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped, so callers receive a ConvertException that
        // carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
