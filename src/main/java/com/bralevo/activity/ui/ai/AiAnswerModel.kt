/*
 * Holds a question with its answer text, deep answer text and statuses.
 */
package com.bralevo.activity.ui.ai

data class AiAnswerModel(
    val question: String,
    var messages: String,
    var deepMessages: String,
    val autoAddId: String,
    var chat_id: String,
    var status: Int = 0,
    var deepStatus: Int = 0
)
