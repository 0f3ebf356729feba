/*
 * Calls the listen-duration endpoints over HTTP on the IO dispatcher. requestHeartbeatToken posts
 * a start-play request and returns its listen_session, which sendPlaybackHeartbeat takes as its
 * token. Failures become null, except business code 102, which becomes an invalid-session result.
 */
package com.bralevo.activity.service

import com.drake.net.Post
import com.ixroren.http.MyJSONConvert
import com.ixroren.http.api.ProductionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteAudioPlaybackHeartbeatRepository : AudioPlaybackHeartbeatRepository {

    override suspend fun requestHeartbeatToken(track: AudioPlaybackService.AudioTrack?): String? {
        return withContext(Dispatchers.IO) {
            // Any network or parse failure, or a missing listen_session, returns null instead of
            // throwing.
            runCatching {
                Post<StartPlayData>(ProductionApi.listenDurationWelfareStartPlay) {}
                    .await()
            }.getOrNull()?.listen_session
        }
    }

    override suspend fun sendPlaybackHeartbeat(
        token: String,
        track: AudioPlaybackService.AudioTrack?,
    ): AudioPlaybackHeartbeatResult? {
        return withContext(Dispatchers.IO) {
            runCatching {
                Post<HeartBeatData>(ProductionApi.listenDurationWelfareHeartBeat) {
                    param("listen_session", token)
                }.await()
            }.fold(
                onSuccess = { data ->
                    AudioPlaybackHeartbeatResult(
                        accumulatedSeconds = data.user_duration,
                        hasReachedMaxDuration = data.has_reached_max_duration == true,
                        currentDate = data.current_date,
                    )
                },
                onFailure = { throwable ->
                    if (throwable.isBusinessCode("102")) {
                        // Code 102 gets its own invalid-session result rather than null, so it can
                        // be told apart from other failures.
                        AudioPlaybackHeartbeatResult.invalidSession()
                    } else {
                        null
                    }
                }
            )
        }
    }

    // True when the server rejected the request with the given business code.
    private fun Throwable.isBusinessCode(code: String): Boolean {
        // Only MyResponseException is checked for a business code. The tag is compared as a
        // string, so an Int tag 102 matches "102".
        val exception = this as? MyJSONConvert.MyResponseException ?: return false
        return exception.tag?.toString() == code
    }

    /**
     * Every field may be null. A null has_reached_max_duration is read as false.
     */
    data class HeartBeatData(
        val user_duration: Int? = null,
        val has_reached_max_duration: Boolean? = null,
        val current_date: String? = null,
    )

    data class StartPlayData(
        val listen_session: String? = null,
    )
}
