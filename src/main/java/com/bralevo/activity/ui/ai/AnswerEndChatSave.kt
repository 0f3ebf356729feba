/*
 * Configures a BodyRequest by adding the fragment's activity_service_token as the token header and
 * sending params as a JSON body.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.request.BodyRequest

private class AnswerEndChatSave(
    private val fragment: AiFragment2,
    private val params: Map<String, String>,
) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.addHeader("token", fragment.activity_service_token)
        request.json(params)
    }

}
