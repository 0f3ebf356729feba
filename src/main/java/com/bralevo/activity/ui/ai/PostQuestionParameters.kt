/*
 * Sends a blocking POST and decodes the response into a map of strings. The request is set up by
 * the caller's block and then the global interceptor before it is executed on the current thread.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds the POST request, executes it synchronously and converts the body to Map<String, String>
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postQuestionParameters(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Map<String, String> {
    // Throws at once if the coroutine is already cancelled, so no request is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block may add body parameters; it runs first so the global interceptor can still inspect
    // or change them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Storing the generic type before buildRequest lets the converter decode into Map<String,
    // String> from the built request.
    request.okHttpRequest.setKType(typeOf<Map<String, String>>())
    val newRequest = request.buildRequest()
    // Blocking execution sits outside the try, so transport exceptions are rethrown as they are,
    // without ConvertException.
    val response = request.okHttpClient.newCall(newRequest).execute()
    try {
        return response.request.converter()
            .onConvert<Map<String, String>>(typeOf<Map<String, String>>().javaType, response) as Map<String, String>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Every other error, including a null result, is reported as a ConvertException holding
        // the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
