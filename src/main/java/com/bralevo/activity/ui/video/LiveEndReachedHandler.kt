/*
 * Callback that hands a countdown target whose end is reached to the fragment's
 * handleLiveEndReached.
 */
package com.bralevo.activity.ui.video

internal class LiveEndReachedHandler(
    private val fragment: MainVideoFragment2
) : (LivePlaybackCountdownManager.LivePlaybackCountdownTarget) -> Unit {
    override fun invoke(target: LivePlaybackCountdownManager.LivePlaybackCountdownTarget) {
        fragment.handleLiveEndReached(target)
    }
}
