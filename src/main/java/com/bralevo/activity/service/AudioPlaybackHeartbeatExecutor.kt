/*
 * Runs a suspending action in a context the implementation chooses, and cancel does nothing by
 * default.
 */
package com.bralevo.activity.service

interface AudioPlaybackHeartbeatExecutor {
    fun execute(action: suspend () -> Unit)

    fun cancel() {}
}
