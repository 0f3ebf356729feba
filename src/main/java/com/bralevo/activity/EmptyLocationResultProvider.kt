/*
 * Returns the fragment's empty location result whenever it is invoked.
 */
package com.bralevo.activity

private class EmptyLocationResultProvider(
    private val fragment: WebViewFragment,
) : () -> String {
    override fun invoke(): String = fragment.getEmptyLocationResult()
}
