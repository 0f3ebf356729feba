/*
 * Keeps at most one delayed action pending on the given Handler, replacing the earlier one on each
 * schedule call.
 */
package com.bralevo.activity.service

import android.os.Handler

class HandlerAudioPlaybackHeartbeatScheduler(
    private val handler: Handler,
) : AudioPlaybackHeartbeatScheduler {

    /**
     * Holds the last posted runnable so that cancel can remove it from the handler.
     */
    private var runnable: Runnable? = null

    override fun schedule(delayMs: Long, action: () -> Unit) {
        // Removes the earlier pending action first, so only the newest delay and action remain.
        cancel()
        val nextRunnable = Runnable { action() }
        runnable = nextRunnable
        handler.postDelayed(nextRunnable, delayMs)
    }

    override fun cancel() {
        runnable?.let(handler::removeCallbacks)
        runnable = null
    }
}
