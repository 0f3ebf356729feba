/*
 * Fills in a question request. It sends the fragment's service token as a cookie, plus a JSON body
 * with the conversation id, one user message and the isDeep reasoning flag.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.request.BodyRequest
import org.json.JSONObject

// 创建请求
class AiQuestionRequest(
    private val fragment: AiFragment2,
    private val questionContent: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.addHeader("Cookie", "token=${fragment.activity_service_token}")
        // JSONObject.quote escapes the question, so quotes or line breaks in it still give valid
        // JSON.
        request.json(
            JSONObject(
                "{\"conversation_id\": ${fragment.conversation_id} ," +
                        "\"messages\":[" +
                        "{\"content\":${JSONObject.quote(questionContent)},\"role\":\"user\"}" +
                        "]," +
                        "\"is_reasoning\":" +
                        "${fragment.isDeep}" +
                        "}"
            )
        )
    }
}
