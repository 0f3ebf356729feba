/*
 * Callback that hands a countdown target whose start is reached to the fragment's
 * handleLiveStartReached.
 */
package com.bralevo.activity.ui.video

internal class LiveStartReachedHandler(
    private val fragment: MainVideoFragment2
) : (LivePlaybackCountdownManager.LivePlaybackCountdownTarget) -> Unit {
    override fun invoke(target: LivePlaybackCountdownManager.LivePlaybackCountdownTarget) {
        fragment.handleLiveStartReached(target)
    }
}
