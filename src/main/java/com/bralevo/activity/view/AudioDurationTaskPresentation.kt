/*
 * Turns remote duration tasks into a progress bar model. Tasks with a positive target become
 * milestones, each placed by its target relative to the largest target, and the accumulated
 * seconds give the filled fraction of that bar. RemoteTask is the Gson-mapped input; Milestone and
 * Presentation are the output.
 */
package com.bralevo.activity.view

import com.google.gson.annotations.SerializedName

object AudioDurationTaskPresentation {

    fun fromRemoteTasks(
        tasks: List<RemoteTask>,
        accumulatedSeconds: Int
    ): Presentation {
        val durationTasks = tasks
            .filter { it.needFinishNum > 0 }

        // With no task that has a positive target, an empty result is returned, which also avoids
        // dividing by a zero maximum.
        if (durationTasks.isEmpty()) {
            return Presentation(
                milestones = emptyList(),
                totalSeconds = 0,
                progressRatio = 0F
            )
        }

        // The largest target is the full bar; e.g. targets 300 and 600 with 450 seconds elapsed
        // give milestones at 0.5 and 1.0 and a progress ratio of 0.75.
        val maxNeedFinish = durationTasks.maxOf { it.needFinishNum }
        val clampedElapsed = accumulatedSeconds.coerceIn(0, maxNeedFinish)

        val mapped = durationTasks.map { task ->
            val progress = (task.needFinishNum.toFloat() / maxNeedFinish.toFloat())
                .coerceIn(0F, 1F)
            Milestone(
                id = task.id,
                rewardText = "+" + "${maxOf(0, task.point)}积分",
                durationText = task.duration.ifBlank { formatDuration(task.needFinishNum) },
                targetSeconds = task.needFinishNum,
                positionRatio = progress,
                isFinished = task.isFinished
            )
        }

        return Presentation(
            milestones = mapped,
            totalSeconds = maxNeedFinish,
            progressRatio = (clampedElapsed.toFloat() / maxNeedFinish.toFloat()).coerceIn(0F, 1F)
        )
    }

    private fun formatDuration(seconds: Int): String {
        val safe = maxOf(0, seconds)
        val minutes = safe / 60
        val remain = safe % 60
        return String.format("%02d:%02d", minutes, remain)
    }

    data class RemoteTask(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("need_finish_num") val needFinishNum: Int = 0,
        @SerializedName("task_name") val taskName: String = "",
        @SerializedName("point") val point: Int = 0,
        @SerializedName("is_finished") val isFinished: Boolean = false,
        @SerializedName("duration") val duration: String = ""
    )

    data class Milestone(
        val id: Int,
        val rewardText: String,
        val durationText: String,
        val targetSeconds: Int,
        val positionRatio: Float,
        val isFinished: Boolean
    )

    data class Presentation(
        val milestones: List<Milestone>,
        val totalSeconds: Int,
        val progressRatio: Float
    ) {
        /**
         * Lets callers skip drawing a bar that has no milestones or no length.
         */
        val isEmpty: Boolean
            get() = milestones.isEmpty() || totalSeconds <= 0
    }
}
