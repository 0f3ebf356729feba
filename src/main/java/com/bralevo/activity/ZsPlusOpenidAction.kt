/*
 * Starts the fragment's openid fetch when invoked.
 */
package com.bralevo.activity

private class ZsPlusOpenidAction(
    private val fragment: WebViewFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.getZsPlusOpenid()
    }
}
