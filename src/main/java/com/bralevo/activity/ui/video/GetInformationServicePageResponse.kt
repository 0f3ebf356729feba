/*
 * Runs a blocking GET for an InformationServicePageResponse from inside a coroutine. It checks for
 * cancellation, builds a UrlRequest from the path, tag and optional caller block, lets the global
 * request interceptor adjust it, runs it synchronously on OkHttp and hands the response to the
 * request's converter. Cancellation and network exceptions pass through unchanged, and any other
 * converter failure is wrapped in a ConvertException that carries the response.
 */
package com.bralevo.activity.ui.video

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Fragment执行get数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getInformationServicePageResponse(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)? = null
): InformationServicePageResponse {
    val context = currentCoroutineContext()
    context.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(context[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    // This runs after the caller's block and before buildRequest, so the interceptor sees the
    // caller's parameters and its changes reach the built request.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<InformationServicePageResponse>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<InformationServicePageResponse>(
                typeOf<InformationServicePageResponse>().javaType,
                response
            ) as InformationServicePageResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
