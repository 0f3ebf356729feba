/*
 * Keeps audio settings, accumulated listening seconds and playback speed, as strings in one
 * SharedPreferences file through SPUtil. Readers take a Context and parse the stored string,
 * falling back to 0 or to a normalized speed. Writers go through SPUtil without a context.
 * addAudioPlaybackAccumulatedSeconds reads, adds and writes back through the application instance.
 */
package com.bralevo.activity.util

import android.content.Context
import com.bralevo.activity.AlberiaApplication
import kotlin.math.max
import kotlin.text.toFloatOrNull
import kotlin.text.toIntOrNull

object SPAudioSetting {
    const val TAG_AUDIO_PLAYBACK_ACCUMULATED_SECONDS = "TAG_AUDIO_PLAYBACK_ACCUMULATED_SECONDS"
    const val TAG_AUDIO_PLAYBACK_SPEED = "TAG_AUDIO_PLAYBACK_SPEED"
    /** Followed by the user id: the date on which that user last reached the day's listening cap. */
    const val TAG_AUDIO_PLAYBACK_MAX_DURATION_DATE = "TAG_AUDIO_PLAYBACK_MAX_DURATION_DATE_"

    private const val SP_NAME = "LOCAL_AUDIO_SETTING"

    fun audioPlaybackAccumulatedSeconds(context: Context?) : Int{
        // A missing or unparsable value reads as 0.
        return fetchStringShared(context, TAG_AUDIO_PLAYBACK_ACCUMULATED_SECONDS)?.toIntOrNull() ?: 0
    }

    fun audioPlaybackAccumulatedSeconds(seconds: Int) {
        saveStringShared(
            TAG_AUDIO_PLAYBACK_ACCUMULATED_SECONDS,
            max(0, seconds).toString()
        )
    }

    /**
     * Example: with 120 stored, adding 30 stores and returns 150. Adding 0 or a negative number
     * returns 120 and writes nothing.
     */
    fun addAudioPlaybackAccumulatedSeconds(seconds: Int): Int {
        if (seconds <= 0) {
            return audioPlaybackAccumulatedSeconds(AlberiaApplication.alberiaApplication)
        }
        val updatedSeconds = audioPlaybackAccumulatedSeconds(AlberiaApplication.alberiaApplication) + seconds
        audioPlaybackAccumulatedSeconds(updatedSeconds)
        return updatedSeconds
    }

    fun clearAudioPlaybackAccumulatedSeconds() {
        saveStringShared(TAG_AUDIO_PLAYBACK_ACCUMULATED_SECONDS, "0")
    }

    fun audioPlaybackSpeed(context: Context?) : Float{
        return AudioPlaybackSpeedOption.normalize(
            fetchStringShared(context, TAG_AUDIO_PLAYBACK_SPEED)?.toFloatOrNull()
        )
    }

    fun audioPlaybackSpeed(speed: Float): Float {
        // The normalized value is both stored and returned, so callers see the speed that was
        // actually saved.
        val normalizedSpeed = AudioPlaybackSpeedOption.normalize(speed)
        saveStringShared(TAG_AUDIO_PLAYBACK_SPEED, normalizedSpeed.toString())
        return normalizedSpeed
    }

    /**
     * The saved date for this user, or null when none is saved (or there is no context).
     */
    fun audioPlaybackMaxDurationDate(context: Context?, userId: String): String? {
        if (context == null) return null
        return SPUtil.fetchStringShared(context, SP_NAME, TAG_AUDIO_PLAYBACK_MAX_DURATION_DATE + userId)
            ?.takeIf { it.isNotEmpty() }
    }

    fun audioPlaybackMaxDurationDate(userId: String, date: String) {
        saveStringShared(TAG_AUDIO_PLAYBACK_MAX_DURATION_DATE + userId, date)
    }

    fun clearAudioPlaybackMaxDurationDate(userId: String) {
        saveStringShared(TAG_AUDIO_PLAYBACK_MAX_DURATION_DATE + userId, "")
    }

    /**
     * On logout: forgets the user's cap date and the listening seconds counted so far.
     */
    fun clearAudioPlaybackAccountState(userId: String) {
        if (userId.isNotEmpty()) clearAudioPlaybackMaxDurationDate(userId)
        clearAudioPlaybackAccumulatedSeconds()
    }

    private fun saveStringShared(saveKey : String, value : String) {
        SPUtil.saveStringShared(SP_NAME, saveKey, value)
    }

    private fun fetchStringShared(context: Context?, saveKey: String) : String? {
        // A null context yields "0", so the seconds read as 0 and the speed becomes normalize(0f).
        if (context == null) return "0"
        return SPUtil.fetchStringShared(context, SP_NAME, saveKey)
    }
}
