/*
 * Outcome of one playback heartbeat, where the two factories build the success shape and the
 * expired-session shape and leave the other fields at their defaults.
 */
package com.bralevo.activity.service

data class AudioPlaybackHeartbeatResult(
    val accumulatedSeconds: Int? = null,
    val requiresSessionRefresh: Boolean = false,
    val hasReachedMaxDuration: Boolean = false,
    val currentDate: String? = null,
) {
    companion object {
        /**
         * requiresSessionRefresh stays false here, and accumulatedSeconds is always set.
         */
        fun success(
            accumulatedSeconds: Int,
            hasReachedMaxDuration: Boolean = false,
            currentDate: String? = null,
        ): AudioPlaybackHeartbeatResult = AudioPlaybackHeartbeatResult(
            accumulatedSeconds = accumulatedSeconds,
            hasReachedMaxDuration = hasReachedMaxDuration,
            currentDate = currentDate,
        )

        /**
         * Only the refresh flag is set, so seconds and date stay null and max-duration stays
         * false.
         */
        fun invalidSession(): AudioPlaybackHeartbeatResult = AudioPlaybackHeartbeatResult(
            requiresSessionRefresh = true,
        )
    }
}
