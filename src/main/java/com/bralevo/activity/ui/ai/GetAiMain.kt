/*
 * Performs a blocking GET and decodes the body into AiMain. The caller's block and then the global
 * interceptor can adjust the request before it is sent.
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds the GET request, executes it synchronously and converts the body to AiMain
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getAiMain(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): AiMain {
    // If the calling coroutine is already cancelled, this throws before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block runs before the global interceptor, so the interceptor sees what the block set and
    // can override it.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The type is stored before buildRequest so the built OkHttp request carries it to the
    // converter.
    request.okHttpRequest.setKType(typeOf<AiMain>())
    val newRequest = request.buildRequest()
    // execute() blocks the current thread and sits outside the try, so I/O failures propagate
    // unwrapped.
    val response = request.okHttpClient.newCall(newRequest).execute()
    try {
        return response.request.converter()
            .onConvert<AiMain>(typeOf<AiMain>().javaType, response) as AiMain
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, including the cast failing on a null result, is wrapped with the
        // response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
