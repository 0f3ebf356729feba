/*
 * Picks the web font size to use from a saved value, snapping it to one of four levels. It also
 * reports whether the result should be written back.
 */
package com.bralevo.activity.util

import kotlin.math.abs

object WebFontSizePolicy {
    const val DEFAULT_FONT_SIZE = 18
    const val LEGACY_DEFAULT_FONT_SIZE = 16
    val LEVELS = listOf(16, 18, 20, 22)

    data class Resolution(
        val size: Int,
        val shouldPersist: Boolean
    )

    fun normalize(fontSize: Int): Int {
        // Picks the nearest level, and on a tie takes the first in the list: 17 gives 16, 19 gives
        // 18, 30 gives 22.
        return LEVELS.minByOrNull { abs(it - fontSize) } ?: DEFAULT_FONT_SIZE
    }

    fun resolveSavedFontSize(savedFontSize: Int?, hasMigratedLegacyDefault: Boolean): Resolution {
        val savedSize = savedFontSize?.takeIf { it > 0 }
        if (savedSize == null) {
            return Resolution(normalize(DEFAULT_FONT_SIZE), true)
        }
        // Before migration, a saved 16 (the old default) becomes 18 and is flagged to persist.
        // After migration, 16 is kept as a valid level.
        if (!hasMigratedLegacyDefault && savedSize == LEGACY_DEFAULT_FONT_SIZE) {
            return Resolution(normalize(DEFAULT_FONT_SIZE), true)
        }
        val normalized = normalize(savedSize)
        // Saving is needed only when snapping changed the value, for example 21 becomes 20 with
        // shouldPersist true.
        return Resolution(normalized, normalized != savedSize)
    }
}
