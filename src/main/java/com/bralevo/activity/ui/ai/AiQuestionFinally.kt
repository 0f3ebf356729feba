/*
 * Logs under the AiFragment tag each time the AI question task finishes, whatever the cause.
 */
package com.bralevo.activity.ui.ai

import android.util.Log
import com.drake.net.scope.AndroidScope

internal object AiQuestionFinally : Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, cause: Throwable?) {
        Log.e("AiFragment", "任务 finally");
    }
}
