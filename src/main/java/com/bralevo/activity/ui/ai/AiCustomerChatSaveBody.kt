/*
 * Prepares a chat save request. It puts the user's stored token in a "token" header, which throws
 * if no token is stored, and sends params as a JSON body.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.request.BodyRequest
import com.bralevo.activity.util.SPUserGet

class AiCustomerChatSaveBody(
    private val fragment: AiFragment,
    private val params: Map<String, String?>
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.addHeader("token", SPUserGet.userToken_activity(fragment.context)!!)
        request.json(params)

    }
}
