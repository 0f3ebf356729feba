/*
 * Sends one POST through the Net library and returns the converted body as a String map. execute
 * assembles a BodyRequest from path, tag and optional block, applies the global interceptor,
 * records Map<String, String> as the expected type, runs the OkHttp call synchronously on the
 * current thread and passes the response to the request's converter.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

private class AnswerEndPostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(): Map<String, String> {
        // Stops with cancellation before building anything if the coroutine is no longer active.
        coroutineContext.ensureActive()
        val requestBuilder = BodyRequest().apply {
            setPath(this@AnswerEndPostRequest.path)
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(this@AnswerEndPostRequest.tag)
            block?.invoke(this)
        }
        val request: BaseRequest = requestBuilder
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the expected result type on the request, matching the type passed to onConvert
        // below.
        request.okHttpRequest.setKType(typeOf<Map<String, String>>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        return try {
            val responseType = typeOf<Map<String, String>>()
            response.request.converter().onConvert(
                responseType.javaType, response
            ) as Map<String, String>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Failures other than cancellation or NetException are wrapped, so callers see a
            // ConvertException that carries the response.
            throw ConvertException(
                response, message = "An unexpected error occurred in the converter", cause = e
            )
        }

    }


}
