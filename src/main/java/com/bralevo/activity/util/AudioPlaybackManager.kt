/*
 * The receiver is registered when the manager is built and stays registered until release, so each
 * manager must be released, or its callback and the context it holds stay with the local broadcast
 * manager. Commands go out as startService intents, each carrying one action. State comes back
 * only through local broadcasts, never as a result of a command.
 */
package com.bralevo.activity.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bralevo.activity.service.AudioPlaybackService

/**
 * Client of AudioPlaybackService: sends it the play/pause/toggle/stop actions and forwards every
 * state broadcast (playStatus and the track JSON) to onStateChanged until release.
 */
class AudioPlaybackManager(private val context: Context, private val onStateChanged: (Int, String?) -> Unit) {

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            // When the playing flag is missing it reads as 0, and the track JSON may be null.
            onStateChanged(
                intent.getIntExtra(AudioPlaybackService.EXTRA_IS_PLAYING, 0),
                intent.getStringExtra(AudioPlaybackService.EXTRA_TRACK_JSON)
            )
        }
    }

    init {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(stateReceiver, IntentFilter(AudioPlaybackService.BROADCAST_STATE_CHANGED))
    }

    /** The service reads the track from EXTRA_TRACK_INFO for ACTION_PLAY. */
    fun play(trackJson: String?) {
        sendAction(AudioPlaybackService.ACTION_PLAY) { putExtra(AudioPlaybackService.EXTRA_TRACK_INFO, trackJson) }
    }

    fun pause() = sendAction(AudioPlaybackService.ACTION_PAUSE)

    fun togglePlayPause() = sendAction(AudioPlaybackService.ACTION_TOGGLE_PLAY_PAUSE)

    fun stop() = sendAction(AudioPlaybackService.ACTION_STOP)

    fun release() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(stateReceiver)
    }

    /**
     * extras runs after the action is set, so play's track extra goes out on the same intent.
     */
    private fun sendAction(action: String, extras: Intent.() -> Unit = {}) {
        val intent = Intent(context, AudioPlaybackService::class.java).apply {
            this.action = action
            extras()
        }
        context.startService(intent)
    }
}
