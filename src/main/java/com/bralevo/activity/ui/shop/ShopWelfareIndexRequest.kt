/*
 * Runs a blocking OkHttp GET on the calling thread and converts the body to WelfareIndexResponse.
 * The request takes the scope's exception handler as its group, then the caller's tag and block,
 * then the global interceptor. After that, the KType is recorded for the converter. Converter
 * errors other than cancellation and NetException are wrapped in ConvertException along with the
 * response.
 */
package com.bralevo.activity.ui.shop

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.ixroren.http.bean.response.welfare.WelfareIndexResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Blocking GET that builds, executes and converts the welfare index request on the calling scope.
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.getWelfareIndex(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): com.ixroren.http.bean.response.welfare.WelfareIndexResponse {
    // Throws at once if the scope is already cancelled, before anything is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees its settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<WelfareIndexResponse>())
    // execute() blocks, and its IOExceptions propagate unwrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<WelfareIndexResponse>(typeOf<WelfareIndexResponse>().javaType, response) as WelfareIndexResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
