/*
 * Plays a list of NewsInfo audio items through one shared MediaPlayer and moves to the next item
 * when one finishes, wrapping back to the first after the last. getInstance creates the singleton
 * and the player together and registers itself for all five player callbacks, so it must run
 * before any method that uses mediaPlayer with !!. playAudioIndex picks an item, and playAsync
 * resets the player and prepares it asynchronously. onPrepared then starts playback. Every
 * callback is passed on to the optional AudioPlayHandler. stopPlay releases the player and clears
 * both statics, so the next getInstance builds fresh ones.
 */
package com.bralevo.activity.util.audio

import android.media.MediaPlayer
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.AudioPlayHandler
import java.io.IOException

@Deprecated("Use AudioPlaybackService instead")
class AudioPlayUtil private constructor() : MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener {

    /**
     * Starts at 3; set to 1 when playback is requested or started, 2 on pause and 3 on stop.
     */
    var type: Int = 3

    private var audioPlayHandler: AudioPlayHandler? = null

    private var position: Int = 0
    private var audioItem = ArrayList<NewsInfo>()
    /**
     * Holds the id of the item last passed to playAudioIndex, so choosing the same item again
     * while it plays does not restart it.
     */
    private var id = "0"

    fun setAudioPlayHandler(audioPlayHandler: AudioPlayHandler?) {
        this.audioPlayHandler = audioPlayHandler
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        audioPlayHandler?.onError(mp, what, extra)
        // Returning false makes MediaPlayer also call onCompletion, so an error moves playback on
        // to the next item.
        return false
    }

    override fun onCompletion(mp: MediaPlayer?) {
        type = 1
        // Wraps around: with 3 items and position 2, 2 + 1 >= 3, so index 0 plays next.
        if (position + 1 >= audioItem.size) {
            playAudioIndex(0)
        } else {
            playAudioIndex(position + 1)
        }
        audioPlayHandler?.onCompletion(mp)
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        audioPlayHandler?.onBufferingUpdate(mp, percent)
    }

    fun getAudioInfo(): NewsInfo? {
        // Returns null when position is not a valid index; setList does not reset it.
        return audioItem.getOrNull(position)
    }

    override fun onPrepared(mp: MediaPlayer?) {
        mp?.start()
        audioPlayHandler?.onPrepared(mp, position)
    }

    override fun onSeekComplete(mp: MediaPlayer?) {
        audioPlayHandler?.onSeekComplete(mp)
    }

    fun setList(list: ArrayList<NewsInfo>) {
        // Keeps the caller's list object itself, so later changes to that list show up here.
        audioItem = list
    }

    fun playAudioIndex(index: Int) {
        position = index
        if (audioItem.size > 0) {
            // Restarts only when a different id is chosen or the player is idle. The index must be
            // within the list.
            if (id != audioItem[index].id || !isPlaying()) {
                playAsync(audioItem[index].audioUrl as String)
            }
            // Recorded even when playback was skipped.
            id = audioItem[index].id as String
        }
    }

    private fun playAsync(url: String) {
        try {
            type = 1
            if (isPlaying()) {
                mediaPlayer!!.stop()
            }
            // reset puts the player back in the idle state so that setDataSource is allowed.
            // prepareAsync returns at once, and onPrepared starts playback later.
            mediaPlayer!!.reset()
            mediaPlayer!!.setDataSource(url)
            mediaPlayer!!.prepareAsync()
        } catch (e: IOException) {
            type = 3
            audioPlayHandler?.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
        }
    }

    fun isPlaying(): Boolean {
        return mediaPlayer!!.isPlaying
    }

    fun startPlay() {
        try {
            // Only a paused player may start: while an item prepares, onPrepared starts it, and
            // before any item there is nothing to start.
            if (type != 2) {
                return
            }
            type = 1
            mediaPlayer!!.start()
        } catch (e: IOException) {
        }
    }

    fun pausePlay() {
        try {
            type = 2
            if (isPlaying()) {
                mediaPlayer!!.pause()
            }
        } catch (e: IOException) {
        }
    }

    fun stopPlay() {
        type = 3
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer!!.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        // The statics are cleared whether or not anything was playing.
        instance = null
    }

    fun getCurrenttime(): Int {
        return mediaPlayer!!.currentPosition
    }

    fun getDuration(): Int {
        return mediaPlayer!!.duration
    }

    fun setSeekTo(start_time: Int) {
        mediaPlayer?.seekTo(start_time)
    }

    fun setLooping(isLooping: Boolean) {
        mediaPlayer?.setLooping(isLooping)
    }

    companion object {
        private var instance: AudioPlayUtil? = null

        /**
         * Shared MediaPlayer instance.
         */
        var mediaPlayer: MediaPlayer? = null

        /**
         * The player is created and its listeners attached only when no instance exists; later
         * calls return the same object.
         */
        fun getInstance(): AudioPlayUtil {
            if (instance == null) {
                instance = AudioPlayUtil()
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setOnErrorListener(instance)
                mediaPlayer!!.setOnCompletionListener(instance)
                mediaPlayer!!.setOnBufferingUpdateListener(instance)
                mediaPlayer!!.setOnPreparedListener(instance)
                mediaPlayer!!.setOnSeekCompleteListener(instance)
            }
            return instance!!
        }
    }
}
