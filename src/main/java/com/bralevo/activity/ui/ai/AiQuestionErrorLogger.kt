/*
 * Coroutine error callback that logs only the exception message under the AiFragment tag.
 */
package com.bralevo.activity.ui.ai

import android.util.Log
import com.drake.net.scope.AndroidScope

val AiQuestionErrorLogger: (AndroidScope, Throwable) -> Unit = { _, e ->
    Log.e("AiFragment", "Error in aiQuestion: ${e.message}")
}
