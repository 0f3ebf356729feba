/*
 * Adds a token header and a fixed User-Agent to each GET request it is applied to, reading the
 * token from the fragment at call time.
 */
package com.bralevo.activity.ui.ai

import com.drake.net.request.UrlRequest

/**
 * Its function type matches the block parameter of getAiMain and getWeather, so an instance can be
 * passed there directly.
 */
internal class AiMainHeaders(private val fragment: AiFragment2) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.addHeader("token", fragment.activity_service_token)
        request.addHeader("User-Agent", "zsrbapp")
    }
}
