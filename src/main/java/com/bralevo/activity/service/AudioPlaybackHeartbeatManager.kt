/*
 * Drives periodic playback heartbeats to a repository while audio plays, using a token obtained
 * per session and a ten-second scheduled loop. Playback callbacks set flags and bump
 * `sessionVersion`, and the async work passed to the executor calls `isSessionValid` around each
 * repository call so that results from a replaced or stopped session are dropped. Each tick asks
 * for a token if none is held, sends a heartbeat, retries once with a new token when the server
 * asks for a refresh, and then schedules the next tick. A per-user stored date marks the day the
 * daily maximum was reached, and heartbeats pause until the local date moves past it.
 */
package com.bralevo.activity.service

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AudioPlaybackHeartbeatManager internal constructor(
    private val repository: AudioPlaybackHeartbeatRepository,
    private val scheduler: AudioPlaybackHeartbeatScheduler,
    private val onAccumulatedSecondsUpdated: (Int) -> Unit,
    private val isLoggedIn: () -> Boolean = { true },
    private val executor: AudioPlaybackHeartbeatExecutor,
    private val maxDurationDateStore: AudioPlaybackHeartbeatMaxDurationDateStore =
        EmptyAudioPlaybackHeartbeatMaxDurationDateStore,
    private val currentDateProvider: () -> String = { defaultCurrentDate() },
    private val currentUserIdProvider: () -> String = { "" }
) {

    companion object {
        /**
         * Delay between the end of one heartbeat attempt and the next scheduled one, because each
         * tick is scheduled only after the previous one finishes.
         */
        const val HEARTBEAT_INTERVAL_MS = 10_000L

        private fun defaultCurrentDate(): String {
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        }
    }

    private var currentTrack: AudioPlaybackService.AudioTrack? = null
    private var currentToken: String? = null
    private var playbackActive = false
    // When true, the next attempt must fetch a new token even if `currentToken` still holds one.
    private var requiresFreshSession = false

    // Bumped on every session change so that pending async work for an older session is ignored.
    private var sessionVersion = 0

    // Does not set `playbackActive`, so nothing runs until `onPlaybackBecameActive`, which then
    // sees `requiresFreshSession` and starts a token request.
    fun prepareFreshSession(track: AudioPlaybackService.AudioTrack) {
        currentTrack = track
        currentToken = null
        requiresFreshSession = true
        scheduler.cancel()
        sessionVersion += 1
    }

    // The version is read before any checks so that the waiting branches schedule under the
    // current session, while a fresh start bumps it first to invalidate any callback still
    // pending.
    fun onPlaybackBecameActive() {
        playbackActive = true
        val existingSessionVersion = sessionVersion
        if (!isLoggedIn()) {
            scheduleNextHeartbeat(existingSessionVersion)
            return
        }
        if (shouldWaitForNextDay()) {
            scheduleNextHeartbeat(existingSessionVersion)
            return
        }
        if (requiresFreshSession || currentToken.isNullOrBlank()) {
            sessionVersion += 1
            val startVersion = sessionVersion
            executor.execute { startFreshSession(startVersion) }
            return
        }
        scheduleNextHeartbeat(existingSessionVersion)
    }

    fun onPlaybackInactive() {
        playbackActive = false
        scheduler.cancel()
    }

    // Unlike stop, pause keeps `currentTrack` and forces a new token on resume, so a resumed track
    // starts a new heartbeat session.
    fun onPlaybackPaused() {
        onPlaybackInactive()
        currentToken = null
        requiresFreshSession = true
        sessionVersion += 1
    }

    fun onPlaybackStopped() {
        playbackActive = false
        currentTrack = null
        currentToken = null
        requiresFreshSession = false
        sessionVersion += 1
        scheduler.cancel()
    }

    // The version is checked again after the suspending token request because a pause, stop or new
    // track may have happened while it was running.
    private suspend fun startFreshSession(expectedSessionVersion: Int) {
        if (!isSessionValid(expectedSessionVersion)) {
            return
        }
        if (!isLoggedIn()) {
            currentToken = null
            requiresFreshSession = true
            scheduleNextHeartbeat(expectedSessionVersion)
            return
        }
        if (shouldWaitForNextDay()) {
            scheduleNextHeartbeat(expectedSessionVersion)
            return
        }

        val token = repository.requestHeartbeatToken(currentTrack)
        if (!isSessionValid(expectedSessionVersion)) {
            return
        }
        // A missing token does not end the loop: the next tick tries again with a fresh session.
        if (token.isNullOrBlank()) {
            rescheduleWithFreshSession(expectedSessionVersion)
            return
        }

        currentToken = token
        requiresFreshSession = false
        sendHeartbeatAndScheduleNext(expectedSessionVersion)
    }

    private suspend fun sendHeartbeatAndScheduleNext(expectedSessionVersion: Int) {
        if (!isSessionValid(expectedSessionVersion)) {
            return
        }
        if (!isLoggedIn()) {
            currentToken = null
            requiresFreshSession = true
            scheduleNextHeartbeat(expectedSessionVersion)
            return
        }
        if (shouldWaitForNextDay()) {
            scheduleNextHeartbeat(expectedSessionVersion)
            return
        }

        val token = currentToken ?: return
        val result = repository.sendPlaybackHeartbeat(token, currentTrack)
        if (!isSessionValid(expectedSessionVersion)) {
            return
        }

        // A null result is treated like a lost token, so the next tick requests a new one.
        if (result == null) {
            rescheduleWithFreshSession(expectedSessionVersion)
            return
        }

        // A refresh request from the server gets one immediate retry in `retryWithFreshSession`
        // and is not deferred to the next tick.
        if (!result.requiresSessionRefresh) {
            handleHeartbeatSuccess(result)
            if (isSessionValid(expectedSessionVersion)) {
                scheduleNextHeartbeat(expectedSessionVersion)
            }
            return
        }

        retryWithFreshSession(expectedSessionVersion)
    }

    // Makes a single retry: if the new token or its heartbeat fails again, it falls back to
    // `rescheduleWithFreshSession` rather than retrying in a loop.
    private suspend fun retryWithFreshSession(expectedSessionVersion: Int) {
        if (!isSessionValid(expectedSessionVersion)) {
            return
        }
        if (!isLoggedIn()) {
            currentToken = null
            requiresFreshSession = true
            scheduleNextHeartbeat(expectedSessionVersion)
            return
        }

        val retriedToken = repository.requestHeartbeatToken(currentTrack)
        if (!isSessionValid(expectedSessionVersion)) {
            return
        }
        if (retriedToken.isNullOrBlank()) {
            rescheduleWithFreshSession(expectedSessionVersion)
            return
        }

        currentToken = retriedToken
        val retriedResult = repository.sendPlaybackHeartbeat(retriedToken, currentTrack)
        if (!isSessionValid(expectedSessionVersion)) {
            return
        }
        // A second refresh request is not retried here, which prevents an unbounded
        // token–heartbeat cycle within one tick.
        if (retriedResult == null || retriedResult.requiresSessionRefresh) {
            rescheduleWithFreshSession(expectedSessionVersion)
            return
        }

        handleHeartbeatSuccess(retriedResult)
        if (isSessionValid(expectedSessionVersion)) {
            scheduleNextHeartbeat(expectedSessionVersion)
        }
    }

    // Cancelling first keeps at most one pending tick in the scheduler, and the callback checks
    // validity again because the session may change during the ten-second wait.
    private fun scheduleNextHeartbeat(expectedSessionVersion: Int) {
        if (!isSessionValid(expectedSessionVersion)) {
            return
        }

        scheduler.cancel()
        scheduler.schedule(HEARTBEAT_INTERVAL_MS) {
            executor.execute {
                if (!isSessionValid(expectedSessionVersion)) {
                    return@execute
                }
                if (!isLoggedIn()) {
                    currentToken = null
                    requiresFreshSession = true
                    scheduleNextHeartbeat(expectedSessionVersion)
                    return@execute
                }
                if (shouldWaitForNextDay()) {
                    scheduleNextHeartbeat(expectedSessionVersion)
                    return@execute
                }

                // This is the same branch as in `onPlaybackBecameActive`, so a tick after a
                // failure fetches a token before it sends anything.
                if (requiresFreshSession || currentToken.isNullOrBlank()) {
                    startFreshSession(expectedSessionVersion)
                } else {
                    sendHeartbeatAndScheduleNext(expectedSessionVersion)
                }
            }
        }
    }

    // Both conditions are needed: the version detects replaced sessions, and `playbackActive`
    // stops work after `onPlaybackInactive`, which does not bump the version.
    private fun isSessionValid(expectedSessionVersion: Int): Boolean {
        return playbackActive && expectedSessionVersion == sessionVersion
    }

    // Clears the token even when the session is stale, but schedules only for the still-valid
    // session.
    private fun rescheduleWithFreshSession(expectedSessionVersion: Int) {
        currentToken = null
        requiresFreshSession = true
        if (isSessionValid(expectedSessionVersion)) {
            scheduleNextHeartbeat(expectedSessionVersion)
        }
    }

    // Remembers the server date on which the daily maximum was reached, and forgets it once the server reports another date.
    private fun handleHeartbeatSuccess(result: AudioPlaybackHeartbeatResult) {
        result.accumulatedSeconds?.let(onAccumulatedSecondsUpdated)
        val userId = currentUserId()
        val savedMaxDurationDate = savedMaxDurationDate(userId)
        val currentDateFromServer = result.currentDate?.takeIf { it.isNotBlank() }

        if (savedMaxDurationDate == null) {
            if (result.hasReachedMaxDuration && currentDateFromServer != null) {
                maxDurationDateStore.saveDate(userId, currentDateFromServer)
            }
            return
        }

        if (currentDateFromServer == null) {
            return
        }

        // Example: saved date is day A, the local clock already shows day B, but the server still
        // reports day A. The stored date is kept and is not cleared, because the server has not
        // yet rolled over.
        if (currentDateProvider() != savedMaxDurationDate && currentDateFromServer == savedMaxDurationDate) {
            return
        }

        if (result.hasReachedMaxDuration) {
            maxDurationDateStore.saveDate(userId, currentDateFromServer)
            return
        }

        // Reached only when the server reports no maximum, so the stored date is cleared once the
        // server date differs, for example when it reports day B after day A.
        if (currentDateFromServer != savedMaxDurationDate) {
            maxDurationDateStore.clear(userId)
        }
    }

    // Heartbeats are held back only while the local date equals the stored date, and the loop
    // keeps scheduling ticks so sending resumes on its own once the local date changes.
    private fun shouldWaitForNextDay(): Boolean {
        val savedMaxDurationDate = savedMaxDurationDate(currentUserId()) ?: return false
        return currentDateProvider() == savedMaxDurationDate
    }

    // A blank stored value is treated the same as having no stored date.
    private fun savedMaxDurationDate(userId: String): String? {
        return maxDurationDateStore.getSavedDate(userId)
            ?.takeIf { it.isNotBlank() }
    }

    // Trimming makes ids that differ only by surrounding whitespace use the same stored date.
    private fun currentUserId(): String {
        return currentUserIdProvider().trim()
    }
}
