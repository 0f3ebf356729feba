/*
 * Wraps raw rule HTML, unchanged, in an AudioDurationRuleDocument and holds a fixed default title.
 */
package com.bralevo.activity.popupwindow

object AudioDurationRuleContentFormatter {

    const val DEFAULT_TITLE = "规则说明"

    fun build(rawHtml: String): AudioDurationRuleDocument {
        return AudioDurationRuleDocument(rawHtml)
    }
}
