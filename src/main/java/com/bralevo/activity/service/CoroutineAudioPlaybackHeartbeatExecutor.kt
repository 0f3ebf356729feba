/*
 * Runs each heartbeat action as its own coroutine on the IO dispatcher inside one shared scope,
 * and cancel stops all of them at once.
 */
package com.bralevo.activity.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CoroutineAudioPlaybackHeartbeatExecutor : AudioPlaybackHeartbeatExecutor {

    /**
     * The SupervisorJob keeps one failing action from cancelling the others that share this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun execute(action: suspend () -> Unit) {
        scope.launch {
            action()
        }
    }

    override fun cancel() {
        // After this the scope stays cancelled, so actions passed to later execute calls do not
        // run.
        scope.cancel()
    }
}
