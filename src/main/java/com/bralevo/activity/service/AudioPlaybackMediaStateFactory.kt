/*
 * Turns raw player flags and a track into media-session objects. createPlaybackState builds the
 * transport state and the allowed actions, and createMetadata builds title, source, artwork and
 * duration. Both are stateless, so each call rebuilds its result from its arguments alone.
 */
package com.bralevo.activity.service

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

object AudioPlaybackMediaStateFactory {
    private const val DEFAULT_TITLE = "中山+"
    private const val DEFAULT_SOURCE = "中山+"

    fun createPlaybackState(
        isPlaying: Boolean,
        isPreparing: Boolean,
        currentPositionMs: Long,
        playbackSpeed: Float,
        hasPrevious: Boolean,
        hasNext: Boolean,
        isStopped: Boolean,
        isRealtimeBroadcast: Boolean
    ): PlaybackStateCompat {
        // Play, pause, play-pause and stop are always offered, and the skip actions are OR-ed in
        // only when the matching neighbor exists.
        var actions = PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_STOP
        if (hasPrevious) {
            actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        }
        if (hasNext) {
            actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        }

        // The order sets priority: stopped beats preparing, which beats playing, so when isPlaying
        // and isPreparing are both true the result is STATE_BUFFERING.
        val currentState = when {
            isStopped -> PlaybackStateCompat.STATE_STOPPED
            isPreparing -> PlaybackStateCompat.STATE_BUFFERING
            isPlaying -> PlaybackStateCompat.STATE_PLAYING
            else -> PlaybackStateCompat.STATE_PAUSED
        }
        // Live streams report an unknown position, and other tracks clamp negatives, so -250 ms is
        // published as 0.
        val playbackPosition = if (isRealtimeBroadcast) {
            PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
        } else {
            currentPositionMs.coerceAtLeast(0L)
        }

        // Speed is forced to 1.0 unless the state is playing, so a track paused at speed 1.5
        // reports 1.0.
        return PlaybackStateCompat.Builder()
            .setActions(actions)
            .setState(
                currentState,
                playbackPosition,
                if (currentState != PlaybackStateCompat.STATE_PLAYING) 1.0F else playbackSpeed
            )
            .build()
    }

    fun createMetadata(
        track: AudioPlaybackService.AudioTrack?,
        coverBitmap: Bitmap?,
        durationMs: Long
    ): MediaMetadataCompat {
        // A blank or missing title or source falls back to the same default text.
        val title = track?.title?.takeIf { it.isNotBlank() } ?: DEFAULT_TITLE
        val source = track?.source?.takeIf { it.isNotBlank() } ?: DEFAULT_SOURCE
        // Duration is only published for tracks that carry an info id
        val isSeekable = !track?.infoId.isNullOrBlank()

        return MediaMetadataCompat.Builder().apply {
            putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            putString(MediaMetadataCompat.METADATA_KEY_ARTIST, source)
            putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
            putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, source)
            // One bitmap fills both the art key and the album-art key.
            coverBitmap?.let {
                putBitmap(MediaMetadataCompat.METADATA_KEY_ART, it)
                putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, it)
            }
            // A zero or negative duration is left out, even for tracks with an info id.
            if (isSeekable && durationMs > 0L) {
                putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationMs)
            }
        }.build()
    }
}
