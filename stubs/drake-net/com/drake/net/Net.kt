// Stand-in for the drake Net library (not served): only the members this app calls.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** GET [path] on an IO thread; the result is converted to [M]. */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): NetDeferred<M> = send(UrlRequest(), path, Method.GET, tag, block, typeOf<M>())

/** POST [path] on an IO thread; the result is converted to [M]. */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): NetDeferred<M> = send(BodyRequest(), path, Method.POST, tag, block, typeOf<M>())

/** PUT [path] on an IO thread; the result is converted to [M]. */
inline fun <reified M> CoroutineScope.Put(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): NetDeferred<M> = send(BodyRequest(), path, Method.PUT, tag, block, typeOf<M>())

/** Sets up [request] and fetches it on an IO thread, as a child of this scope that fails alone. */
@PublishedApi
internal fun <R : BaseRequest, M> CoroutineScope.send(
    request: R,
    path: String,
    method: Method,
    tag: Any?,
    block: (R.() -> Unit)?,
    type: KType
): NetDeferred<M> = SupervisorJob(coroutineContext[Job]).let { job ->
    NetDeferred<M>(async(Dispatchers.IO + job) {
        request.apply {
            setPath(path)
            this.method = method
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(tag)
            block?.invoke(this)
        }.fetch<M>(type)
    }).also { job.complete() }   // the link job ends with its request, so the caller's scope can complete
}

/**
 * Runs the global interceptor, sends the request (blocking) and converts the response.
 * Network failures become NetException; converter failures other than NetException become ConvertException.
 */
@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal fun <M> BaseRequest.fetch(type: KType): M {
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(type)
    val request = buildRequest()
    val response = try {
        okHttpClient.newCall(request).execute()
    } catch (e: NetException) {
        throw e
    } catch (e: IOException) {
        throw NetException(request, e.message, e)
    }
    val javaType: Type = type.javaType
    return try {
        response.request.converter().onConvert<M>(javaType, response) as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
