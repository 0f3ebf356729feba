/*
 * Single-method callback that passes a non-null ColumnsInfo through to implementers.
 */
package com.bralevo.activity.interfaces

import com.bralevo.activity.bean.ColumnsInfo

interface SkipRadioBtnHandler {
    fun onSkipRadioHandler(columnsInfo: ColumnsInfo)
}
