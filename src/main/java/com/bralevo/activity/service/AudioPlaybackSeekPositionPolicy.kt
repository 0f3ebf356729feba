/*
 * Clamps a requested seek position to zero or more and, only when the duration is positive, to at
 * most that duration.
 */
package com.bralevo.activity.service

import kotlin.math.max
import kotlin.math.min

object AudioPlaybackSeekPositionPolicy {

    fun resolve(requestedPositionMs: Long, durationMs: Long): Long {
        val safePosition = max(requestedPositionMs, 0L)
        // A zero or negative duration counts as unknown, so only the lower bound applies; for
        // example -50 with duration 0 gives 0, and 9000 with duration 5000 gives 5000.
        if (durationMs <= 0L) {
            return safePosition
        }
        return min(safePosition, durationMs)
    }
}
