/*
 * Turns an optional remote task-list response into a shop card state: Hidden when there is nothing
 * to show, otherwise Content holding the user's listen duration and the presentation built from
 * the tasks.
 */
package com.bralevo.activity.ui.shop

import com.bralevo.activity.service.RemoteAudioDurationTaskRepository
import com.bralevo.activity.view.AudioDurationTaskPresentation

sealed class ShopAudioDurationCardState {
    object Hidden : ShopAudioDurationCardState()

    data class Content(
        val accumulatedSeconds: Int,
        val presentation: AudioDurationTaskPresentation.Presentation
    ) : ShopAudioDurationCardState()

    companion object {
        fun resolveDisplayedAccumulatedSeconds(remoteAccumulatedSeconds: Int): Int {
            // Negative remote totals display as zero, e.g. -5 gives 0 while 120 stays 120.
            return remoteAccumulatedSeconds.coerceAtLeast(0)
        }

        fun fromTaskListResponse(response: RemoteAudioDurationTaskRepository.TaskListResponse?): ShopAudioDurationCardState {
            if (response == null || response.list.isEmpty()) {
                return Hidden
            }
            val presentation = AudioDurationTaskPresentation.fromRemoteTasks(
                response.toPresentationTasks(),
                response.userListenDuration
            )
            // Tasks can still produce an empty presentation, so a non-empty list alone does not
            // guarantee Content.
            return if (presentation.isEmpty) {
                Hidden
            } else {
                Content(
                    accumulatedSeconds = response.userListenDuration,
                    presentation = presentation
                )
            }
        }
    }
}
