/*
 * Does the same as the body variant but for URL requests: each data entry becomes a URL parameter,
 * and null data adds none.
 */
package com.bralevo.activity

import com.drake.net.request.UrlRequest
import com.bralevo.activity.bean.WebRequestInfo

class WebCallBack6Data2(private val webRequestInfo: WebRequestInfo) : Function1<UrlRequest, Unit> {
    override fun invoke(urlRequest: UrlRequest) {
        webRequestInfo.data?.forEach{
            urlRequest.param(it.key, it.value)
        }
    }

}
