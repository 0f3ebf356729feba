/*
 * Coroutine finally callback that logs one fixed line, with or without an error.
 */
package com.bralevo.activity.ui.ai

import android.util.Log
import com.drake.net.scope.AndroidScope

val AiQuestionFinallyLogger: (AndroidScope, Throwable?) -> Unit = { _, _ ->
    Log.e("AiFragment", "任务 finally")
}
