/*
 * Passes each countdown target and its text from the countdown manager on to the fragment's
 * updateLiveCountdownText.
 */
package com.bralevo.activity.ui.video

internal class LiveCountdownTextUpdater(
    private val fragment: MainVideoFragment2
) : (LivePlaybackCountdownManager.LivePlaybackCountdownTarget, String) -> Unit {
    override fun invoke(target: LivePlaybackCountdownManager.LivePlaybackCountdownTarget, text: String) {
        fragment.updateLiveCountdownText(target, text)
    }
}
