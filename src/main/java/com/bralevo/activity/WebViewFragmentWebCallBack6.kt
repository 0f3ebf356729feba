/*
 * Proxies an HTTP request described by a JSON string from the web page: the string is parsed into
 * WebRequestInfo, its method selects a GET or POST through the Net library, and the response text
 * is wrapped in WebResponseInfo and returned as JSON through the bridge callback. Validation
 * errors also answer through the callback, but empty input returns with no answer.
 */
package com.bralevo.activity

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.ixroren.http.api.Api
import com.bralevo.activity.bean.WebRequestInfo
import com.bralevo.activity.bean.WebResponseInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends at the request's await, so it must run inside a coroutine, and it invokes the callback
 * at most once per call.
 */
private suspend fun CoroutineScope.webCallBack6(info: String?, function: CallBackFunction)
{
    if (!info.isNullOrEmpty()) {
        val webRequestInfo = Gson().fromJson(info, WebRequestInfo::class.java)
        if (!webRequestInfo.url.isNullOrEmpty()) {
            // Matching ignores case, so "post" selects POST; a null method becomes an empty name
            // that matches nothing and leaves method null.
            val method = WebRequestInfo.METHOD.values().firstOrNull { it.name == (webRequestInfo.method ?: "").uppercase() }
            // A null method is not among the values, so a missing or unsupported method is
            // reported and processing stops here.
            if (method !in WebRequestInfo.METHOD.values()) {
                function.onCallBack(
                    Gson().toJson(
                        WebResponseInfo(msg = "仅支持\"" + WebRequestInfo.METHOD.values() + "\"请求")
                    )
                )
                return
            }
            when (method) {
                WebRequestInfo.METHOD.GET -> {//get请求
                    val url: String = Api.url(webRequestInfo.url)
                    // Each entry becomes a query parameter, and a null value stays null rather
                    // than becoming the text "null".
                    val data: UrlRequest.() -> Unit = {
                        webCallBackGetData(webRequestInfo)?.forEach { (key, value) ->
                            param(key, value?.toString())
                        }
                    }
                    val respString = Get<String>(url, block = data).await()
                    val webResponseInfo = WebResponseInfo(respString, "1")
                    function.onCallBack(Gson().toJson(webResponseInfo))
                }
                WebRequestInfo.METHOD.POST -> {//post请求
                    val url: String = Api.url(webRequestInfo.url)
                    val data: BodyRequest.() -> Unit = {
                        json(webCallBackPostData(webRequestInfo))
                    }
                    val respString = Post<String>(url, block = data).await()
                    function.onCallBack(
                        Gson().toJson(
                            WebResponseInfo(
                                respString,
                                "1"
                            )
                        )
                    )
                }
                else -> return
            }
        } else {
            function.onCallBack(Gson().toJson(WebResponseInfo(msg = "url不能为null")))
        }
    } else {
        return
    }
}
