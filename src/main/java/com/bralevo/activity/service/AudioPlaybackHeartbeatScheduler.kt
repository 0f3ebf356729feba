/*
 * Runs a non-suspending callback after delayMs milliseconds, with a required cancel.
 */
package com.bralevo.activity.service

interface AudioPlaybackHeartbeatScheduler {
    fun schedule(delayMs: Long, action: () -> Unit)

    fun cancel()
}
