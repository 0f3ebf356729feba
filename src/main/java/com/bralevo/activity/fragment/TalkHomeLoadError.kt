/*
 * Error callback that puts the fragment's refresh layout into its error state for any error.
 */
package com.bralevo.activity.fragment

import com.drake.net.scope.AndroidScope

internal class TalkHomeLoadError(private val fragment: TopicSquareMainFragment): (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        fragment.binding.bodyRefreshLayout.showError()
    }
}
