/*
 * Holds an optional list of guide strings, where the whole list may be null.
 */
package com.bralevo.activity.ui.ai

data class AiGuides(
    var guides: List<String>?,
)
