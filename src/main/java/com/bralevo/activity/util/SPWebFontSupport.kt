/*
 * Remembers, per URL, whether web fonts are supported. It keeps a JSON map from trimmed URL to
 * "true" or "false" under one key in SPSetting. setSupported reads the whole map, changes one
 * entry and writes the whole map back, while isSupported looks up a single entry. A URL that is
 * absent or blank, or a map that cannot be parsed, counts as supported, so only an explicit
 * "false" turns support off.
 */
package com.bralevo.activity.util

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.activity.AlberiaApplication

object SPWebFontSupport {

    private const val TAG_APP_WEB_FONT_SUPPORT = "TAG_APP_WEB_FONT_SUPPORT"
    private const val VALUE_TRUE = "true"
    private const val VALUE_FALSE = "false"

    fun isSupported(context: Context?, url: String?): Boolean {
        if (url.isNullOrBlank()) return true
        val normalized = normalizeUrl(url)
        // Example: with the stored map {"a":"false"}, the URL " a " trims to "a" and returns
        // false, while any other URL returns true.
        return getSupportMap(context)[normalized] != VALUE_FALSE
    }

    fun setSupported(url: String?, supported: Boolean) {
        if (url.isNullOrBlank()) return
        val normalized = normalizeUrl(url)
        // The map is copied into a mutable map so that existing entries survive when this one is
        // added or replaced.
        val newMap = getSupportMap(AlberiaApplication.alberiaApplication).toMutableMap()
        newMap[normalized] = if (supported) VALUE_TRUE else VALUE_FALSE
        SPSetting.saveStringShared(TAG_APP_WEB_FONT_SUPPORT, Gson().toJson(newMap))
    }

    private fun getSupportMap(context: Context?): Map<String, String> {
        val rawValue = SPSetting.fetchStringShared(context, TAG_APP_WEB_FONT_SUPPORT)
        if (rawValue.isNullOrBlank()) return emptyMap()
        // 值为单个 true/false 时直接按空处理，避免 fromJson 抛异常。
        if (rawValue == VALUE_TRUE || rawValue == VALUE_FALSE) return emptyMap()
        return try {
            Gson().fromJson<Map<String, String>>(
                rawValue,
                object : TypeToken<Map<String, String>>() {}.type
            ) ?: emptyMap()
        } catch (_: Exception) {
            // Malformed JSON yields an empty map, so every URL counts as supported, and the next
            // setSupported replaces the stored value with a fresh map.
            emptyMap()
        }
    }

    private fun normalizeUrl(url: String?): String {
        if (TextUtils.isEmpty(url)) return ""
        return url!!.trim()
    }
}
