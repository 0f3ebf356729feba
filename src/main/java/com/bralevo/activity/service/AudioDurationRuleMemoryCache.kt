/*
 * Holds one trimmed rule text for the whole process, and every access is synchronized on the
 * object, so reads and writes never interleave.
 */
package com.bralevo.activity.service

/**
 * 满勤时长规则进程内缓存。
 */
object AudioDurationRuleMemoryCache {
    private var cachedText: String? = null

    @Synchronized
    fun get(): String? = cachedText

    @Synchronized
    fun put(text: String?): String? {
        // Null or blank input keeps the old value, so put("  ") returns whatever was cached
        // before.
        val normalizedText = text?.trim()?.takeIf { it.isNotEmpty() } ?: return cachedText
        cachedText = normalizedText
        return cachedText
    }

    @Synchronized
    fun clear() {
        cachedText = null
    }
}
