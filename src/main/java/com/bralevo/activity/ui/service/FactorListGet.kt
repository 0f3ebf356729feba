/*
 * Issues a GET request for the current coroutine and converts the response into the caller's
 * reified type. getFactorList builds the UrlRequest and then calls execute. execute runs the
 * global request interceptor, records T on the request, and makes a blocking OkHttp call. It then
 * hands the response to the request's converter. Cancellation and NetException errors pass through
 * unchanged, and any other converter failure is wrapped in ConvertException.
 */
package com.bralevo.activity.ui.service

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 发起GET请求并将响应转换为指定类型
 *
 * @param url 相对地址
 * @param tag 数据标签
 * @param block 对请求参数进行配置, 并对请求对象进行配置与请求预处理
 * @return 返回请求响应对象
 */
suspend inline fun <reified T> CoroutineScope.getFactorList(
    url: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): T {
    // Throws CancellationException if the scope is already cancelled, so no request is built for a
    // dead coroutine.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        // The group is the scope's exception handler, or null when the context has none.
        setGroup(coroutineContext[CoroutineExceptionHandler])

        tag(tag)
        // The caller's block runs last, so it can override the path, method, group or tag set
        // above.
        block?.invoke(this)
    }
    return request.execute()
}
suspend inline fun <reified T> BaseRequest.execute(): T {
    NetConfig.requestInterceptor?.interceptor(this)
    // Records T's full type, including generic arguments, on the builder before buildRequest
    // creates the request.
    okHttpRequest.setKType(typeOf<T>())
    val request = buildRequest()
    // Blocks the calling thread, so callers must be on a background dispatcher. Errors thrown here
    // are not wrapped.
    val response = okHttpClient.newCall(request).execute()
    return try {
        response.request.converter().onConvert(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps other converter failures together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
