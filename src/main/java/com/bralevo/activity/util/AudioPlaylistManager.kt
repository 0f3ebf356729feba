/*
 * Keeps the list of playable items around the current audio, plus its position, so that previous
 * and next can be offered. prepare puts the given track in the list and then fetches the
 * playerSection for its infoId in a network scope. On success it replaces the list with the tracks
 * built from the response, finds the current track again and syncs its source to
 * AudioPlayerControl. onTrackChanged merges into an entry already in the list or else calls
 * prepare, and clear resets all state. loadingInfoId marks the fetch in flight, so a late response
 * is dropped once clear or a prepare for another id has run.
 */
package com.bralevo.activity.util

import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.AudioPlayerControl
import com.bralevo.activity.service.AudioPlaybackService.AudioTrack

/**
 * 管理当前播放上下文下可切换的语音列表。
 *
 * 当前上下文列表来自 playerSection 接口，支持：
 * - 用户点击上一首 / 下一首时切换上下文中的音频
 * - 列表加载完成后将当前音频来源同步到 AudioPlayerControl
 */
object AudioPlaylistManager {

    private var orderedTracks: List<AudioTrack> = emptyList()
    /**
     * -1 means there is no current track, so hasPrevious and hasNext both return false.
     */
    private var currentIndex: Int = -1
    private var loadingInfoId: String? = null

    /**
     * 当播放信息刚传入或更换时，初始化当前上下文。
     */
    fun prepare(track: AudioTrack?) {
        val infoId = track?.infoId?.takeIf { it.isNotBlank() }
        if (track == null || infoId == null) {
            clear()
            return
        }

        // For a known track, its newer non-null fields are merged into the stored entry and the
        // index points at it, with no new fetch.
        val trackIndex = orderedTracks.indexOfFirst { it.infoId == track.infoId }
        if (trackIndex >= 0) {
            orderedTracks = orderedTracks.toMutableList().also {
                it[trackIndex] = it[trackIndex].mergeWith(track)
            }
            currentIndex = trackIndex
            return
        }

        // For an unknown track, the list holds only this track until the fetch finishes, so
        // neither neighbour is offered meanwhile.
        orderedTracks = listOf(track)
        currentIndex = 0

        // A fetch for this id is already running, so no duplicate request is sent.
        if (loadingInfoId == infoId) return
        loadingInfoId = infoId

        scopeNet {
            val result = runCatching {
                val section: AudioPlayerSectionData = Get<AudioPlayerSectionData>(ProductionApi.playerSection(infoId)).await()
                section
            }

            result.onSuccess { data ->
                if (loadingInfoId != infoId) return@onSuccess
                orderedTracks = data.toAudioTracks(track)
                // If the fetched list lacks this id, index 0 is used.
                currentIndex = orderedTracks.indexOfFirst { it.infoId == infoId }.takeIf { it >= 0 } ?: 0
                AudioPlayerControl.syncCurrentTrackSource(
                    infoId = infoId,
                    source = data.info.source,
                )
            }

            result.onFailure {
                if (loadingInfoId != infoId) return@onFailure
                orderedTracks = listOf(track)
                currentIndex = 0
            }

            if (loadingInfoId == infoId) {
                loadingInfoId = null
            }
        }
    }

    /**
     * 监听到播放器当前音频切换时，若列表中已有该音频则只同步详情，否则重新准备上下文。
     */
    fun onTrackChanged(track: AudioTrack?) {
        if (track == null) return
        val infoId = track.infoId?.takeIf { it.isNotBlank() }
        if (infoId == null) {
            clear()
            return
        }

        val trackIndex = orderedTracks.indexOfFirst { it.infoId == track.infoId }
        if (trackIndex >= 0) {
            orderedTracks = orderedTracks.toMutableList().also {
                it[trackIndex] = it[trackIndex].mergeWith(track)
            }
            currentIndex = trackIndex
            return
        }

        prepare(track)
    }

    fun clear() {
        orderedTracks = emptyList()
        currentIndex = -1
        loadingInfoId = null
    }

    fun isLoading(): Boolean = loadingInfoId != null

    fun hasPrevious(): Boolean = currentIndex > 0

    /**
     * With three tracks, lastIndex is 2, so a next track exists only at index 0 or 1.
     */
    fun hasNext(): Boolean = currentIndex >= 0 && currentIndex < orderedTracks.lastIndex

    fun previousTrack(): AudioTrack? = if (hasPrevious()) orderedTracks[currentIndex - 1].copy() else null

    fun nextTrack(): AudioTrack? = if (hasNext()) orderedTracks[currentIndex + 1].copy() else null

    private fun AudioTrack.mergeWith(newer: AudioTrack): AudioTrack {
        return AudioTrack(
            code = newer.code ?: code,
            image = newer.image ?: image,
            source = newer.source ?: source,
            title = newer.title ?: title,
            url = newer.url ?: url,
            webUrl = newer.webUrl ?: webUrl,
            action = newer.action ?: action,
            playStatus = newer.playStatus ?: playStatus,
            isShow = newer.isShow ?: isShow,
            infoId = newer.infoId ?: infoId,
        )
    }
}
