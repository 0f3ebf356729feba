package com.bralevo.activity.util

/**
 * The playback speeds the speed panel offers, in the order of its option views (0.5x to 3.0x).
 */
object AudioPlaybackSpeedOption {
    const val DEFAULT_SPEED = 1.0f

    val options: List<Float> = listOf(0.5f, 1.0f, 1.5f, 2.0f, 3.0f)

    /** A missing or unusable speed becomes 1.0; any other is snapped to the nearest option. */
    fun normalize(speed: Float?): Float {
        if (speed == null || speed.isNaN() || speed <= 0f) return DEFAULT_SPEED
        return options.minByOrNull { kotlin.math.abs(it - speed) } ?: DEFAULT_SPEED
    }

    fun labelFor(speed: Float): String = "${normalize(speed)}x"
}
