/*
 * Wraps one MediaPlayer that streams audio from a URL and mirrors its position on an optional
 * SeekBar. The constructor creates the player, registers this object as its buffering and prepared
 * listener, and starts a Timer that fires the task every second. The task, under a lock on this
 * Player, posts an empty message to the Handler, which reads position and duration and sets the
 * bar. playUrl resets and prepares the player, onPrepared starts it, and stop releases it, nulls
 * the field and cancels the Timer, so the instance cannot play again after stop.
 */
package com.bralevo.activity.util

import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnBufferingUpdateListener
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnPreparedListener
import android.os.Handler
import android.os.Message
import android.widget.SeekBar
import com.bralevo.activity.Constant
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * 播放器
 */
@Deprecated("Use AudioPlaybackService instead")
class Player(private val skbProgress: SeekBar?) :
    OnBufferingUpdateListener, OnCompletionListener, OnPreparedListener {
    /**
     * 用于刷新seekbar
     */
    private val mTimer = Timer()
    /**
     * Runs on the Timer thread; holding the Player lock keeps stop from releasing the player
     * between the null check and the isPlaying call, and updates are skipped while the user
     * presses the bar so a drag is not overwritten.
     */
    internal var mTimerTask: TimerTask = object : TimerTask() {
        override fun run() {
            synchronized(this@Player) {
                if (mediaPlayer == null) return
                if (skbProgress == null) {
                    if (mediaPlayer!!.isPlaying) {
                        handleProgress.sendEmptyMessage(0)
                    }
                } else {
                    if (mediaPlayer!!.isPlaying && !skbProgress.isPressed) {
                        handleProgress.sendEmptyMessage(0)
                    }
                }
            }


        }
    }
    /**
     * Created without an explicit Looper, so it is bound to the thread that constructs the Player
     * and moves SeekBar writes there.
     */
    internal var handleProgress: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val player = mediaPlayer ?: return
            val position: Int = player.currentPosition
            val duration: Int = player.duration
            if (skbProgress != null && duration > 0) {
                // Example: max 100, position 30000 ms and duration 120000 ms give 100*30000/120000
                // = 25.
                val pos = (skbProgress.max * position / duration).toLong()
                skbProgress.progress =
                    pos.toInt()
            }
        }
    }
    var mediaPlayer: MediaPlayer? = null

    fun play() {
        if (mediaPlayer != null) mediaPlayer!!.start()
    }

    fun playUrl(videoUrl: String) {
        try {
            if (mediaPlayer != null) {
                // Reset is needed because setDataSource is only valid in the idle state, which
                // lets a new URL be loaded on the same player.
                mediaPlayer!!.reset() //把各项参数恢复到初始状态
                mediaPlayer!!.setDataSource(videoUrl)
                mediaPlayer!!.prepare() //进行缓冲
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun pause() {
        if (mediaPlayer != null) mediaPlayer!!.pause()
    }

    fun stop() {
        synchronized(this) {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
                Constant.setMediaPlayer(false)
            }
        }
        // Cancelled outside the lock; a cancelled Timer cannot be rescheduled, so progress updates
        // end for good.
        mTimer.cancel()
    }

    override fun onCompletion(mp: MediaPlayer) {

    }

    /**
     * 通过onPrepared播放
     */
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
        Constant.setMediaPlayer(true)
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        if (skbProgress != null) {
            // percent, from 0 to 100, is set as is, without scaling to the bar's max.
            skbProgress.setSecondaryProgress(percent)
            if (mediaPlayer!!.duration > 0) {
                val currentProgress = skbProgress.max * mediaPlayer!!.currentPosition /
                        mediaPlayer!!.duration
            }
        }
    }

    init {
        // Any setup exception is swallowed, which can leave mediaPlayer null so the null checks in
        // the other methods turn them into no-ops.
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer!!.setOnBufferingUpdateListener(this)
            mediaPlayer!!.setOnPreparedListener(this)
            mediaPlayer!!.setOnCompletionListener { Constant.setMediaPlayer(false) }
        } catch (ignore: Exception) {

        }
        /**
         * @param task 要执行的任务
         * @param delay 开始执行任务的延迟时间  毫秒
         * @param period 执行任务的间隔 毫秒
         */
        mTimer.schedule(
            mTimerTask,
            0, 1000
        )
    }
}
