/*
 * Turns a JSON request from the web page into a real HTTP call and answers through the bridge
 * callback. The payload is parsed into WebRequestInfo, and its url and method are checked. It then
 * sends a GET or POST through Net with the data map as parameters and suspends until the body
 * returns. The reply is wrapped in WebResponseInfo as JSON.
 */
package com.bralevo.activity

import com.drake.net.Get
import com.drake.net.Post
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.ixroren.http.api.Api
import com.bralevo.activity.bean.WebRequestInfo
import com.bralevo.activity.bean.WebResponseInfo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class WebCallBack4(private val info: String?, private val function: CallBackFunction) {
    suspend operator fun CoroutineScope.invoke() {
        // A null or empty payload returns without calling the callback, so the page gets no
        // answer.
        if (info == null || info.isEmpty()) {
            return
        }
        val gson = Gson()
        val webInfo = gson.fromJson(info, WebRequestInfo::class.java)
        if (webInfo.url.isNullOrEmpty()) {
            function.onCallBack(gson.toJson(WebResponseInfo("url不能为null")))
            return
        }
        // Locale.ROOT keeps the upper-casing stable across device locales, so "post" always
        // becomes POST.
        val method = WebRequestInfo.METHOD.values().firstOrNull { it.name == webInfo.method?.uppercase(Locale.ROOT) }
        if (!WebRequestInfo.METHOD.values().contains(method)) {
            function.onCallBack(gson.toJson(WebResponseInfo("仅支持\"${WebRequestInfo.METHOD.values()}\"请求")))
            return
        }
        when (method) {
            WebRequestInfo.METHOD.GET -> {
                val response = Get<String>(Api.url(webInfo.url)) {
                    // Each data entry becomes a query parameter.
                    webInfo.data?.forEach { (k, v) -> param(k, v) }
                }.await()
                function.onCallBack(gson.toJson(WebResponseInfo(response, "1")))
            }

            WebRequestInfo.METHOD.POST -> {
                // 直接使用await()则请求发出后会中断当前协程直到结果返回，等待请求返回的时候不会阻塞线程，返回数据后再通过协程恢复相关逻辑
                val response = Post<String>(Api.url(webInfo.url)) {
                    webInfo.data?.forEach { (k, v) -> param(k, v) }
                }.await()
                // The body and "1" are serialized together for the page.
                function.onCallBack(gson.toJson(WebResponseInfo(response, "1")))
            }

            else -> return
        }
    }
}
