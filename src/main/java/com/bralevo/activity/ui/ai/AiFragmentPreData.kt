/*
 * Request callback that adds the fragment context's stored user token to a body request as the
 * sessionToken parameter.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.request.BodyRequest
import com.bralevo.activity.util.SPUserGet

internal class AiFragmentPreData(val fragment: AiFragment) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        val sp = SPUserGet.userToken(fragment.context)
        request.param("sessionToken", sp)
    }

}
