package com.bralevo.activity.ui.ai

import com.drake.net.request.BodyRequest

private class QuestionConversationHeader(
    private val it: AiFragment2,
) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        // Only the token header is added; no body is set here.
        p1.addHeader("token", it.activity_service_token)

    }

}
