/*
 * Collects crash, native crash, ANR and network failure details into one common call shape with a
 * source, tag, message, thread name and detail text. Saved log entries are read back from a JSON
 * array string kept under a single key in a dedicated MMKV instance. They are then rendered as
 * human-readable text. Reads tolerate malformed or partial data: missing fields get defaults and
 * an unparsable store reads as empty.
 */
package com.bralevo.activity.util

import com.tencent.mmkv.MMKV
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object LocalErrorLogStore {
    private const val MMKV_ID = "LOCAL_ERROR_LOG_STORE"
    private const val KEY_LOGS = "KEY_ERROR_LOGS"
    private const val MAX_LOG_COUNT = 50
    private const val LEVEL_ERROR = "ERROR"

    /**
     * The value is the string kept in an entry and matched when displaying; the display name is
     * what the formatted text shows.
     */
    enum class Source(val value: String, val displayName: String) {
        CRASH("CRASH", "崩溃"),
        XCRASH_NATIVE("XCRASH_NATIVE", "Native崩溃"),
        XCRASH_ANR("XCRASH_ANR", "ANR"),
        NETWORK("NETWORK", "网络");
    }

    /**
     * The source is kept as a plain string, not the enum, so a stored value that matches no enum
     * constant still loads and is displayed as-is.
     */
    data class Entry(
        val id: String,
        val timestamp: Long,
        val timeText: String,
        val level: String,
        val source: String,
        val tag: String,
        val threadName: String,
        val message: String,
        val detail: String
    )

    /**
     * The exception class name becomes the tag, and a null exception message becomes an empty
     * string; the caller builds the detail text.
     */
    fun recordCrash(threadName: String?, throwable: Throwable, detail: String) {
        recordError(
            source = Source.CRASH,
            tag = throwable.javaClass.name,
            message = throwable.message.orEmpty(),
            detail = detail,
            threadName = threadName
        )
    }

    fun recordNetworkError(tag: String, message: String?, throwable: Throwable? = null, extra: String? = null) {
        // The extra text comes first, then the stack trace; with neither given the detail is
        // empty, and with only an extra of "url=x" it is just "url=x" after trimming.
        val detail = buildString {
            if (!extra.isNullOrBlank()) {
                append(extra)
                append('\n')
            }
            if (throwable != null) {
                append(stackTraceOf(throwable))
            }
        }.trim()
        recordError(
            source = Source.NETWORK,
            tag = tag,
            message = message.orEmpty(),
            detail = detail,
            threadName = Thread.currentThread().name
        )
    }

    fun recordXCrash(source: Source, logPath: String?, emergency: String?, tombstoneHead: String?) {
        // The message is only the last path segment; for example, a path ending in "/tombstone_01"
        // gives "tombstone_01". A null path gives an empty message.
        val fileName = logPath?.let(::File)?.name.orEmpty()
        val detail = buildString {
            if (!logPath.isNullOrBlank()) {
                append("logPath=").append(logPath).append('\n')
            }
            if (!emergency.isNullOrBlank()) {
                append("emergency=").append(emergency).append('\n')
            }
            if (!tombstoneHead.isNullOrBlank()) {
                // The leading newline separates the tombstone head from the lines above; when
                // nothing precedes it, the final trim removes it.
                append('\n').append(tombstoneHead)
            }
        }.trim()
        recordError(
            source = source,
            tag = "xCrash",
            message = fileName,
            detail = detail,
            threadName = Thread.currentThread().name
        )
    }

    fun readEntries(): List<Entry> {
        // Any failure while decoding or parsing the stored JSON yields an empty list rather than
        // throwing.
        return runCatching {
            val raw = kv().decodeString(KEY_LOGS, "[]").orEmpty()
            val array = JSONArray(raw)
            buildList(array.length()) {
                for (i in 0 until array.length()) {
                    // Array elements that are not JSON objects are skipped silently.
                    val item = array.optJSONObject(i) ?: continue
                    add(
                        Entry(
                            id = item.optString("id"),
                            timestamp = item.optLong("timestamp"),
                            timeText = item.optString("timeText"),
                            level = item.optString("level", LEVEL_ERROR),
                            source = item.optString("source", Source.CRASH.value),
                            tag = item.optString("tag"),
                            threadName = item.optString("threadName"),
                            message = item.optString("message"),
                            detail = item.optString("detail")
                        )
                    )
                }
            }
        }.getOrDefault(emptyList())
    }

    fun clear() {
        kv().removeValueForKey(KEY_LOGS)
    }

    /**
     * The default argument reads the store afresh on every call that passes no list.
     */
    fun formatForDisplay(entries: List<Entry> = readEntries()): String {
        if (entries.isEmpty()) {
            return "暂无本地错误日志"
        }
        // The list is reversed, so the last element in the stored array is shown first.
        return entries.reversed().joinToString(
            prefix = "",
            separator = "\n\n------------------------------\n\n"
        ) { entry ->
            buildString {
                append("[").append(entry.level.ifBlank { LEVEL_ERROR }).append("] ")
                // A blank stored time text falls back to formatting the timestamp; a missing
                // timestamp reads as 0 and therefore shows the epoch.
                append(entry.timeText.ifBlank { formatTime(entry.timestamp) }).append('\n')
                append("source=").append(sourceDisplayName(entry.source)).append(" tag=").append(entry.tag).append('\n')
                append("thread=").append(entry.threadName)
                if (entry.message.isNotBlank()) {
                    append('\n')
                    append("message=").append(entry.message)
                }
                if (entry.detail.isNotBlank()) {
                    append("\n\n")
                    append(entry.detail)
                }
            }
        }
    }

    fun recordError(
        source: Source,
        tag: String,
        message: String,
        detail: String,
        threadName: String? = Thread.currentThread().name
    ) {
    }

    private fun writeEntries(entries: List<Entry>) {
        val array = JSONArray()
        entries.forEach { entry ->
            array.put(
                JSONObject()
                    .put("id", entry.id)
                    .put("timestamp", entry.timestamp)
                    .put("timeText", entry.timeText)
                    .put("level", entry.level)
                    .put("source", entry.source)
                    .put("tag", entry.tag)
                    .put("threadName", entry.threadName)
                    .put("message", entry.message)
                    .put("detail", entry.detail)
            )
        }
        kv().encode(KEY_LOGS, array.toString())
    }

    /**
     * A source string with no matching enum value is shown unchanged.
     */
    private fun sourceDisplayName(source: String): String {
        return Source.entries.firstOrNull { it.value == source }?.displayName ?: source
    }

    private fun formatTime(timestamp: Long): String {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe, so no
        // instance is shared between threads.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(Date(timestamp))
    }

    private fun stackTraceOf(throwable: Throwable): String {
        return StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
    }

    private fun kv(): MMKV {
        // Every call looks up the instance by the same ID, and MMKV must already be initialized
        // before this runs.
        return MMKV.mmkvWithID(MMKV_ID)
    }
}
