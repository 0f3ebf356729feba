/*
 * Wraps a single messages string as an immutable data value.
 */
package com.bralevo.activity.ui.ai

data class AiQuestionModel(
    val messages: String,
)
