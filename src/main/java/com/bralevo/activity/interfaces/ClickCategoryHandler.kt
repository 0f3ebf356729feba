/*
 * Two callbacks: a pick with nullable ColumnsInfo and type, and a close.
 */
package com.bralevo.activity.interfaces

import com.bralevo.activity.bean.ColumnsInfo

interface ClickCategoryHandler {

    fun onClickCategoryHandler(columnsInfo: ColumnsInfo?, type: Int)

    fun onCloseHandler()
}
