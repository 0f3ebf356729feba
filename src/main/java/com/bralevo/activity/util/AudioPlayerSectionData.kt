package com.bralevo.activity.util

import com.bralevo.activity.service.AudioPlaybackService

/**
 * The playerSection answer: the audio the player opened (info) and the episodes of its section (list).
 */
internal data class AudioPlayerSectionData(
    val info: AudioPlayerSectionItem = AudioPlayerSectionItem(),
    val list: List<AudioPlayerSectionItem>? = null,
) {
    /** The section's episodes as tracks, each filled from base where the item lacks a field. */
    fun toAudioTracks(base: AudioPlaybackService.AudioTrack): List<AudioPlaybackService.AudioTrack> {
        val items = list?.takeIf { it.isNotEmpty() } ?: listOf(info)
        return items.map { it.toAudioTrack(base) }
    }
}
