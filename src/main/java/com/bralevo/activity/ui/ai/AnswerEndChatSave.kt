package com.bralevo.activity.ui.ai

import com.drake.net.request.BodyRequest

private class AnswerEndChatSave(
    private val it: AiFragment2,
    private val mapOf: Map<String, String>,
) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        // Adds the token header, then sends the map as a JSON body.
        p1.addHeader("token", it.activity_service_token)
        p1.json(mapOf)
    }

}
