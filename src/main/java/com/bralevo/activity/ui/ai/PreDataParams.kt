/*
 * Adds a sessionToken body parameter to a POST request, taken from SPUserGet.userToken for the
 * fragment's context.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.request.BodyRequest
import com.bralevo.activity.util.SPUserGet

internal class PreDataParams(private val fragment: AiFragment2) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // The context is read on each invocation, so the value reflects the fragment's state when
        // the request is built.
        request.param("sessionToken", SPUserGet.userToken(fragment.context))
    }
}
