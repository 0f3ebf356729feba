/*
 * Runs a once-per-second countdown for one live-playback target on the main looper. It reports the
 * remaining time as text and fires start and end callbacks. startOrUpdate sets or refreshes the
 * target and ticks at once. Each tick compares the clock with the parsed start and end times, then
 * either reports text and reschedules itself or fires a callback. The startTriggered and
 * endTriggered flags are reset whenever the target changes, so each callback fires at most once
 * per target; buildActionText works apart from the timer, labelling an item by its live_status.
 */
package com.bralevo.activity.ui.video

import android.os.Handler
import android.os.Looper
import com.ixroren.http.bean.response.video.NewsItemInfo
import java.text.SimpleDateFormat
import java.util.Locale

class LivePlaybackCountdownManager(
    private val onCountdownUpdate: (LivePlaybackCountdownTarget, String) -> Unit,
    private val onStartReached: (LivePlaybackCountdownTarget) -> Unit,
    private val onEndReached: (LivePlaybackCountdownTarget) -> Unit
) {
    /**
     * Data class equality compares all five fields, so a target differing in any field counts as
     * new in startOrUpdate and resets both flags.
     */
    data class LivePlaybackCountdownTarget(
        val adapterPosition: Int,
        val liveId: Int?,
        val liveStatus: String?,
        val startTime: String?,
        val endTime: String?
    )

    private val mainHandler = Handler(Looper.getMainLooper())
    private val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    private var currentTarget: LivePlaybackCountdownTarget? = null
    private var startTriggered = false
    private var endTriggered = false

    private val tickRunnable = object : Runnable {
        override fun run() {
            dispatchTick()
        }
    }

    fun startOrUpdate(target: LivePlaybackCountdownTarget?) {
        if (target == null) {
            clear()
            return
        }
        // For an equal target the flags are kept, so callbacks that already fired are not
        // repeated; only a fresh tick runs.
        if (currentTarget == target) {
            dispatchTick()
            return
        }
        currentTarget = target
        startTriggered = false
        endTriggered = false
        dispatchTick()
    }

    fun clear() {
        currentTarget = null
        startTriggered = false
        endTriggered = false
        mainHandler.removeCallbacks(tickRunnable)
    }

    fun buildActionText(model: NewsItemInfo?): String {
        return when (model?.live_status) {
            "1" -> "点击进入直播间"
            "0" -> if (model != null) buildNotStartedText(model) else ""
            else -> ""
        }
    }

    private fun dispatchTick() {
        // Removing first keeps at most one pending tick, even when dispatchTick is called directly
        // from startOrUpdate.
        mainHandler.removeCallbacks(tickRunnable)
        val target = currentTarget ?: return
        val now = System.currentTimeMillis()
        val startAt = parseTime(target.startTime)
        val endAt = parseTime(target.endTime)

        when (target.liveStatus) {
            "0" -> {
                when {
                    startAt != null && now < startAt -> {
                        val text = buildNotStartedText(startAt - now)
                        onCountdownUpdate(target, text)
                        scheduleNext()
                    }
                    // Reached when the start time has passed or cannot be parsed; this branch does
                    // not reschedule, so ticking stops until startOrUpdate runs again.
                    !startTriggered -> {
                        startTriggered = true
                        onStartReached(target)
                    }
                    endAt != null && now >= endAt && !endTriggered -> {
                        endTriggered = true
                        onEndReached(target)
                    }
                    else -> scheduleNext()
                }
            }
            "1" -> {
                // With no parsable end time this branch reschedules on every tick.
                if (endAt != null && now >= endAt) {
                    if (!endTriggered) {
                        endTriggered = true
                        onEndReached(target)
                    }
                } else {
                    scheduleNext()
                }
            }
            else -> clear()
        }
    }

    private fun buildNotStartedText(model: NewsItemInfo): String {
        val startAt = parseTime(model.start_time)
        if (startAt != null) {
            val remaining = startAt - System.currentTimeMillis()
            if (remaining > 0L) {
                return buildNotStartedText(remaining)
            }
        }
        // Used when the start time is missing, unparsable or already past.
        return model.countdown_text?.takeIf { it.isNotBlank() } ?: "即将开始"
    }

    private fun buildNotStartedText(remainingMillis: Long): String {
        return "${formatDuration(remainingMillis)}后开始"
    }

    private fun parseTime(value: String?): Long? {
        if (value.isNullOrBlank()) {
            return null
        }
        // A parse failure yields null, the same as a missing time.
        return runCatching { sourceFormat.parse(value)?.time }.getOrNull()
    }

    private fun formatDuration(durationMillis: Long): String {
        // Adding 999 rounds up to whole seconds: 90_061_500 ms becomes 90_062 s, which formats as
        // 1 day, 01 hours, 01 minutes, 02 seconds. Negative input shows as zero.
        val totalSeconds = (durationMillis.coerceAtLeast(0L) + 999L) / 1000L
        val days = totalSeconds / 86_400L
        val hours = (totalSeconds % 86_400L) / 3_600L
        val minutes = (totalSeconds % 3_600L) / 60L
        val seconds = totalSeconds % 60L
        return if (days > 0L) {
            String.format(Locale.CHINA, "%d天%02d小时%02d分%02d秒", days, hours, minutes, seconds)
        } else {
            String.format(Locale.CHINA, "%02d小时%02d分%02d秒", hours, minutes, seconds)
        }
    }

    private fun scheduleNext() {
        mainHandler.postDelayed(tickRunnable, 1000)
    }
}
