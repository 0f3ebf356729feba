package com.bralevo.activity.json

/**
 * UI attributes for a selected tab.
 */
data class TabSelectionUiModel(
    val iconRes: Int,
    val textColor: String,
    val hasIconTarget: Boolean = true,
    val hasTextTarget: Boolean = true
)
