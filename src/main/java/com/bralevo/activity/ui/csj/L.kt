/*
 * Writes messages to Android's error log under the caller's tag.
 */
package com.bralevo.activity.ui.csj

import android.util.Log

/**
 * 短剧模块日志
 */
object L {
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
