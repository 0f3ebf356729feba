/*
 * Request callback that puts the fragment context's stored user token in the token header of a
 * body request; a missing token throws.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.request.BodyRequest
import com.bralevo.activity.util.SPUserGet

internal class AiFragmentQuestionConversation(val fragment: AiFragment) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        val userToken = SPUserGet.userToken_activity(fragment.context)!!
        request.addHeader("token", userToken)
    }
}
