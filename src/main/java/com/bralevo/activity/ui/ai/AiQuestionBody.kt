/*
 * Fills an AI question request. The stored token goes in as a Cookie header, and the body carries
 * the fragment's conversation id, the question as a single user message, and the deep-reasoning
 * flag.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.request.BodyRequest
import com.bralevo.activity.util.SPUserGet
import org.json.JSONObject

class AiQuestionBody(
    private val fragment: AiFragment,
    private val questionContent: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.addHeader("Cookie", "token=" + SPUserGet.userToken_activity(fragment.context))
        // JSONObject.quote escapes the question, so quotes or newlines in it still give valid
        // JSON; the conversation id and flag are inserted unquoted.
        request.json(
            JSONObject(
                "{\"conversation_id\": ${fragment.conversation_id} ,\"messages\":[{\"content\":${JSONObject.quote(questionContent)},\"role\":\"user\"}],\"is_reasoning\":${fragment.isDeep}}"
            )
        )
    }
}
