/*
 * Carries one read-only messages string, and equality compares only that string.
 */
package com.bralevo.activity.ui.ai

data class AiClearModel(val messages: String)
