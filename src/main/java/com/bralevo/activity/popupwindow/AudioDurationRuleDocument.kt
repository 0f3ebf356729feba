/*
 * Value type holding rule HTML exactly as build received it.
 */
package com.bralevo.activity.popupwindow

data class AudioDurationRuleDocument(
    val html: String,
)
