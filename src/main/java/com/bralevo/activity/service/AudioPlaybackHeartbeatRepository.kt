package com.bralevo.activity.service

interface AudioPlaybackHeartbeatRepository {
    /**
     * The return type is non-null, so a missing token cannot be reported as null.
     */
    suspend fun requestHeartbeatToken(track: AudioPlaybackService.AudioTrack): String

    suspend fun sendPlaybackHeartbeat(
        token: String,
        track: AudioPlaybackService.AudioTrack,
    ): AudioPlaybackHeartbeatResult
}
