/*
 * Logs a failed AI question request's error message under the AiFragment tag, without rethrowing.
 */
package com.bralevo.activity.ui.ai

import android.util.Log
import com.drake.net.scope.AndroidScope

internal object AiQuestionCatch : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        Log.e("AiFragment", "Error in aiQuestion: ${error.message}"); }
}
