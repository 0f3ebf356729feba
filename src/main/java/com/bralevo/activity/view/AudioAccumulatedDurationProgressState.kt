/*
 * Turns milestone visual states into a choice between faded and full rendering of the timeline.
 */
package com.bralevo.activity.view

object AudioAccumulatedDurationProgressState {

    /**
     * Empty input returns false because all is true on an empty collection.
     */
    fun shouldUseClaimedColor(
        milestoneStates: Collection<AudioAccumulatedDurationMilestoneState.VisualState>
    ): Boolean {
        return milestoneStates.isNotEmpty() &&
            milestoneStates.all { it == AudioAccumulatedDurationMilestoneState.VisualState.CLAIMED }
    }

    /**
     * Three CLAIMED states give 0.5; any other state among them gives 1.
     */
    fun resolveTimelineContentAlpha(
        milestoneStates: Collection<AudioAccumulatedDurationMilestoneState.VisualState>
    ): Float {
        return if (shouldUseClaimedColor(milestoneStates)) 0.5f else 1f
    }
}
