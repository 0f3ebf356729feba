/*
 * Copies each entry of the web request's data map into the body request as a parameter; null data
 * adds none.
 */
package com.bralevo.activity

import com.drake.net.request.BodyRequest
import com.bralevo.activity.bean.WebRequestInfo

class WebCallBack6Data1(private val webRequestInfo: WebRequestInfo):Function1<BodyRequest, Unit> {
    override fun invoke(bodyRequest: BodyRequest) {
        webRequestInfo.data?.forEach{
            bodyRequest.param(it.key, it.value)
        }
    }

}
