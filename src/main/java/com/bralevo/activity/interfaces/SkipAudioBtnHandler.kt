/*
 * Single-method callback handing one non-null ColumnsInfo to implementers.
 */
package com.bralevo.activity.interfaces

import com.bralevo.activity.bean.ColumnsInfo

interface SkipAudioBtnHandler {
    fun onSkipAudioHandler(columnsInfo: ColumnsInfo)
}
