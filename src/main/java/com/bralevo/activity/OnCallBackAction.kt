/*
 * Forwards a no-argument callback to the fragment's onCallBack.
 */
package com.bralevo.activity

private class OnCallBackAction(
    private val fragment: WebViewFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.onCallBack()
    }
}
