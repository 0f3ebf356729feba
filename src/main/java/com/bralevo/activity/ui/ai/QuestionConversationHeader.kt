/*
 * Adds the fragment's activity_service_token as the token header; it sets no body or other
 * options.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.request.BodyRequest

private class QuestionConversationHeader(
    private val fragment: AiFragment2,
) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.addHeader("token", fragment.activity_service_token)

    }

}
