/*
 * Returns the fragment's current web URL whenever it is invoked.
 */
package com.bralevo.activity

private class CurrentUrlSupplier(
    private val fragment: WebViewFragment,
) : () -> String {
    override fun invoke(): String = fragment.getCurrentWebUrl()
}
