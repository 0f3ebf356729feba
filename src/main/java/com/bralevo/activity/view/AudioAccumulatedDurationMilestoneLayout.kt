/*
 * Positions a marker so its anchor centers at a clamped ratio along a track.
 */
package com.bralevo.activity.view

import kotlin.math.roundToInt

object AudioAccumulatedDurationMilestoneLayout {
    fun resolveLeft(
        trackStart: Int,
        trackWidth: Int,
        positionRatio: Float,
        containerWidth: Int,
        anchorCenterOffset: Int
    ): Int {
        val centerX = trackStart + (trackWidth * positionRatio.coerceIn(0f, 1f)).roundToInt()
        // Keeps the anchor center inside 0..containerWidth; for example, center 110 with offset 20
        // gives left 90.
        return (centerX - anchorCenterOffset)
            .coerceIn(-anchorCenterOffset, containerWidth - anchorCenterOffset)
    }
}
