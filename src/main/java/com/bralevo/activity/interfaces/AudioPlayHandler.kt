package com.bralevo.activity.interfaces

import android.media.MediaPlayer

/**
 * Receives AudioPlayUtil's player events; onPrepared also gets the position playback starts at.
 */
interface AudioPlayHandler {
    fun onError(mp: MediaPlayer?, what: Int, extra: Int)
    fun onCompletion(mp: MediaPlayer?)
    fun onPrepared(mp: MediaPlayer?, position: Int)
    fun onSeekComplete(mp: MediaPlayer?)
    fun onBufferingUpdate(mp: MediaPlayer?, percent: Int)
}
