/*
 * Builds a GET request for a path and lets the caller and then the global interceptor adjust it.
 * It then runs the request synchronously and converts the body to AiMain. Converter failures other
 * than cancellation or network exceptions come back wrapped in ConvertException.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.ai.AiMain
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 发送请求并解析 响应值 [AiMain]
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.activityMainGetRequest(path: String,
                                                  tag: Any?,block: (UrlRequest.() -> Unit)?): AiMain {
    // Stops before any work if the calling coroutine is already cancelled.
    ensureActive()
    return UrlRequest().apply {
        setPath(path)
        setMethod(Method.GET)
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }.apply {
        // The caller's settings are applied before the interceptor runs, so the interceptor sees
        // them.
        block?.invoke(this)
    }.let { r ->
        NetConfig.requestInterceptor?.interceptor(r)
        // Records the expected result type on the OkHttp request for the converter.
        r.okHttpRequest.setKType(typeOf<AiMain>())
        r
    }.let { r ->
        val request = r.buildRequest()
        val response = r.okHttpClient.newCall(request).execute()
        return@let try {
            response.request.converter()
                .onConvert<AiMain>(typeOf<AiMain>().javaType, response) as AiMain
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Other errors are wrapped with the response attached.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
