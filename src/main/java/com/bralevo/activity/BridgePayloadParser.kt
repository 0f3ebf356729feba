/*
 * Turns a raw bridge string into a bridge payload by passing it to the fragment's parser.
 */
package com.bralevo.activity

import com.bralevo.activity.util.webUtil.WebCallBackUtil

private class BridgePayloadParser(
    private val fragment: WebViewFragment,
) : (String) -> WebCallBackUtil.BridgePayload {

    override fun invoke(data: String): WebCallBackUtil.BridgePayload {
        return fragment.parseBridgePayload(data)
    }
}
