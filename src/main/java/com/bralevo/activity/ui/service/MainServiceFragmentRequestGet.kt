/*
 * Runs a GET for an information service page inside a coroutine and returns the converted
 * InformationServicePageResponse. It builds a UrlRequest from path, tag and the optional block,
 * then passes it to the global request interceptor and marks the target type. It runs the call
 * synchronously on the request's OkHttp client and hands the response to the request's converter.
 * CancellationException and NetException from conversion pass through unchanged, and any other
 * throwable is wrapped in a ConvertException.
 */
package com.bralevo.activity.ui.service

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getInformationServicePage(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): InformationServicePageResponse {
    // A cancelled scope throws here, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)

        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<InformationServicePageResponse>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<InformationServicePageResponse>().javaType, response) as InformationServicePageResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
