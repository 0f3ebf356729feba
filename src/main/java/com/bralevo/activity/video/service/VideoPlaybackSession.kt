/*
 * Immutable snapshot of a video's identity, source, cover, playback position and play state.
 */
package com.bralevo.activity.video.service

data class VideoPlaybackSession(
    val videoId: String? = null,
    val title: String? = null,
    val url: String? = null,
    val coverUrl: String? = null,
    val progressMs: Long = 0L,
    val isPlaying: Boolean = false,
)
