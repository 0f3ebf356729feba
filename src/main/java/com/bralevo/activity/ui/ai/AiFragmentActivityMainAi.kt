/*
 * Request-configuration callback that puts the fragment context's stored user token and a fixed
 * User-Agent header on a URL request.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.request.UrlRequest
import com.bralevo.activity.util.SPUserGet

internal class AiFragmentActivityMainAi(val fragment: AiFragment) :
    Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        val userToken = SPUserGet.userToken_activity(fragment.context)!!
        request.addHeader("token", userToken)
        request.addHeader("User-Agent", "zsrbapp")
    }
}
