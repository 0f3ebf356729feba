/*
 * Converts a playerSection entry into a playback AudioTrack, taking each field from the entry and
 * falling back to an optional base track.
 */
package com.bralevo.activity.util

import com.bralevo.activity.service.AudioPlaybackService

internal data class AudioPlayerSectionItem(
    val id: Long? = null,
    val title: String? = null,
    val img: String? = null,
    val summary: String? = null,
    val audio: String? = null,
    val publish_time: String? = null,
    val source: String? = null,
    val url: String? = null,
    val audio_time: Int? = null,
) {
    /**
     * Without a base, code defaults to 1 and playStatus and isShow to 0. The entry's audio feeds
     * url, its url feeds webUrl, and an id of 42 becomes infoId "42".
     */
    fun toAudioTrack(base: AudioPlaybackService.AudioTrack? = null): AudioPlaybackService.AudioTrack {
        return AudioPlaybackService.AudioTrack(
            code = base?.code ?: 1,
            image = img ?: base?.image,
            source = source ?: base?.source,
            title = title ?: base?.title,
            url = audio ?: base?.url,
            webUrl = url ?: base?.webUrl,
            action = base?.action,
            playStatus = base?.playStatus ?: 0,
            isShow = base?.isShow ?: 0,
            infoId = id?.toString() ?: base?.infoId,
        )
    }
}
