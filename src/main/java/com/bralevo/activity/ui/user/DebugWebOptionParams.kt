/*
 * A key-value row for web debugging options, and a Snackbar helper that offers an undo action.
 */
package com.bralevo.activity.ui.user

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * 网页调试的一条参数：key=value
 */
data class ParamsItem(var key: String, var value: String)

/**
 * 底部提示 text，点“撤销”执行 undo
 */
fun View.showUndo(text: String, undo: () -> Unit) {
    Snackbar.make(this, text, Snackbar.LENGTH_LONG).setAction("撤销") { undo() }.show()
}
