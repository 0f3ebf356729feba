/*
 * Sends one POST through the Net library and returns the converter's result as an okhttp Response.
 * execute builds a BodyRequest, lets the global interceptor alter it, records the expected type,
 * calls OkHttp synchronously on the current thread, then converts.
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
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

private class AiQuestionPostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {


    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(): Response {
        // Throws if the coroutine is already cancelled, before any request is built.
        coroutineContext.ensureActive()
        val requestBuilder = BodyRequest().apply {
            setPath(this@AiQuestionPostRequest.path)
            method = Method.POST
            // Uses the caller's CoroutineExceptionHandler as the group; this is null when the
            // context has none.
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(this@AiQuestionPostRequest.tag)
            // Runs last, so the block can override the path, method or tag set above.
            block?.invoke(this)
        }

        val request: BaseRequest = requestBuilder
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Response>())
        
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        
        // Cancellation and NetException pass through unchanged; any other converter failure
        // becomes a ConvertException holding the response.
        return try {
            val responseType = typeOf<Response>()
            response.request.converter().onConvert(
                responseType.javaType, response
            ) as Response
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, message = "An unexpected error occurred in the converter", cause = e)

        }
    }

}
