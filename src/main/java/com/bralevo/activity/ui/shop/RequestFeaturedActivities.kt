/*
 * Executes a GET request synchronously with OkHttp's blocking execute() on the calling thread,
 * then converts the response into the reified type R. The caller's block and the global request
 * interceptor may modify the UrlRequest before it is tagged with R's KType and sent. The converter
 * registered on the request produces the result.
 */
package com.bralevo.activity.ui.shop

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R> CoroutineScope.requestFeaturedActivities(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): R {
    // Checks for cancellation first, so an already cancelled scope sends no request.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.path = path
        this.method = Method.GET
        this.group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // Invoked after the defaults, so a caller can change the path, method, group or tag here.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<R>())
    val response = request.buildRequest().run { request.okHttpClient.newCall(this).execute() }
    // 转换器中的非网络异常统一包装为 ConvertException
    try {
        return response.request.converter.onConvert<R>(typeOf<R>().javaType, response) as R
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps every other converter exception in a ConvertException, attaching the response for
        // callers that inspect it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
