package com.bralevo.activity.popupwindow

/**
 * 举报原因
 */
data class ReportWebModel(
    val title: String,
    var select: Boolean = false,
)
