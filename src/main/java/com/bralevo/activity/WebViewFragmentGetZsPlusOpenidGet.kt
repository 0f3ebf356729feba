/*
 * Sends a GET to a path and converts the reply body into a string-to-string HashMap. It suspends
 * only for the cancellation check, and the blocking OkHttp execute runs on the coroutine's current
 * thread.
 */
package com.bralevo.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

public suspend fun CoroutineScope.getZsPlusOpenidGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?): HashMap<String, String> {
  // Throws right away if the coroutine is already cancelled, so nothing is built or sent.
  coroutineContext.ensureActive()
  val request = UrlRequest()
      request.path = path
      request.method = Method.GET
      // Links the request to the coroutine's exception handler so it is grouped with that scope.
      request.group = coroutineContext[CoroutineExceptionHandler]
      request.tag(tag)
  block?.invoke(request)
  // Runs after the caller's block, so the global interceptor sees any query parameters it added.
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<HashMap<String, String>>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  return response.let {
      try {
          // Because of type erasure, this cast checks only that the result is a HashMap and not
          // its key or value types.
          it.request.converter().onConvert(typeOf<HashMap<String, String>>().javaType, it) as HashMap<String, String>
      } catch (throwable: Throwable) {
          // Cancellation and network exceptions pass through unchanged. Other failures become a
          // ConvertException that carries the response.
          if (throwable is CancellationException) throw throwable
          if (throwable is NetException) throw throwable
          throw ConvertException(it, "An unexpected error occurred in the converter", throwable)
      }
  }
}
