/*
 * Keeps one date string per user id, which can be read, written and cleared.
 */
package com.bralevo.activity.service

interface AudioPlaybackHeartbeatMaxDurationDateStore {
    fun getSavedDate(userId: String): String?

    fun saveDate(userId: String, date: String)

    fun clear(userId: String)
}
