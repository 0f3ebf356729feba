/*
 * A store that never has a saved date: getSavedDate always returns null, and saving or clearing
 * does nothing.
 */
package com.bralevo.activity.service

internal object EmptyAudioPlaybackHeartbeatMaxDurationDateStore : AudioPlaybackHeartbeatMaxDurationDateStore {
    override fun getSavedDate(userId: String): String? {
        return null
    }

    override fun saveDate(userId: String, date: String) = Unit

    override fun clear(userId: String) = Unit
}
