/*
 * Uses the same blocking GET flow as getInformationServicePageResponse, typed to
 * MoreServiceResponse. It checks for cancellation, builds the request from path, tag and block,
 * applies the global interceptor, makes a synchronous OkHttp call and converts the response with
 * the request's converter.
 */
package com.bralevo.activity.ui.video

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.service.MoreServiceResponse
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
suspend fun getMoreServiceResponse(path: String, tag: Any?, block: (UrlRequest.() -> Unit)? = null): MoreServiceResponse {
    val context = currentCoroutineContext()
    context.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(context[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The target type is set on the builder before buildRequest, so the built request carries it
    // for the converter to read.
    request.okHttpRequest.setKType(typeOf<MoreServiceResponse>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives, and cancellation is only
    // checked before the call starts.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<MoreServiceResponse>(typeOf<MoreServiceResponse>().javaType, response) as MoreServiceResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
