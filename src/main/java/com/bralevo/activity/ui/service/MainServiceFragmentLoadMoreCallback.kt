/*
 * Receives the refreshing flag and does nothing with it.
 */
package com.bralevo.activity.ui.service

/**
 * 触发回调
 */
internal object MainServiceFragmentLoadMoreCallback : Function1<Boolean, Unit> {
    override fun invoke(refreshing: Boolean) {
    }
}
