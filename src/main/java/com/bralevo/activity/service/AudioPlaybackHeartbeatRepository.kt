package com.bralevo.activity.service

interface AudioPlaybackHeartbeatRepository {
    /**
     * A missing token (or a failed request) is reported as null.
     */
    suspend fun requestHeartbeatToken(track: AudioPlaybackService.AudioTrack?): String?

    suspend fun sendPlaybackHeartbeat(
        token: String,
        track: AudioPlaybackService.AudioTrack?,
    ): AudioPlaybackHeartbeatResult?
}
