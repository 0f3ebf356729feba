/*
 * Maps accumulated versus target seconds and claim flags to a milestone's display state.
 */
package com.bralevo.activity.view

object AudioAccumulatedDurationMilestoneState {
    enum class VisualState {
        INCOMPLETE,
        CLAIMABLE,
        CLAIMED
    }

    /**
     * A non-positive target never counts as completed, even with zero accumulated seconds.
     */
    fun isCompleted(accumulatedSeconds: Int, targetSeconds: Int): Boolean =
        targetSeconds > 0 && accumulatedSeconds >= targetSeconds

    fun resolveVisualState(
        accumulatedSeconds: Int,
        targetSeconds: Int,
        isFinished: Boolean,
        isLocallyClaimed: Boolean
    ): VisualState {
        if (!isCompleted(accumulatedSeconds, targetSeconds)) {
            return VisualState.INCOMPLETE
        }
        // Either the finished flag or a local claim alone is enough to show it as claimed.
        return if (isFinished || isLocallyClaimed) {
            VisualState.CLAIMED
        } else {
            VisualState.CLAIMABLE
        }
    }
}
