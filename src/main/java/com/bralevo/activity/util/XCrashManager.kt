/*
 * Finds crash logs under filesDir/tombstones and reads them as text within size limits.
 * listTombstoneFiles returns plain files, newest first. readTombstoneFile returns at most 204800
 * characters plus a notice, or a failure message instead of throwing. readTombstoneHead collects
 * the first lines up to 12288 characters and returns an empty string for a blank path or any
 * error.
 */
package com.bralevo.activity.util

import android.content.Context
import java.io.File

/**
 * xCrash 本地日志（filesDir/tombstones）的目录与读取工具。
 */
object XCrashManager {

    private const val TOMBSTONE_DIR_NAME = "tombstones"
    private const val TOMBSTONE_FILE_MAX_CHARS = 200 * 1024
    private const val TOMBSTONE_HEAD_MAX_CHARS = 12 * 1024

    fun init(context: Context) {
    }

    fun getTombstoneDir(context: Context): File {
        return File(context.filesDir, TOMBSTONE_DIR_NAME)
    }

    fun getTombstoneDirPath(context: Context): String = getTombstoneDir(context).absolutePath

    fun listTombstoneFiles(context: Context): List<File> {
        val dir = getTombstoneDir(context)
        // listFiles returns null when the directory does not exist or is not a directory, which
        // gives an empty list here.
        val files = dir.listFiles() ?: return emptyList()
        return files.filter { it.isFile }.sortedByDescending { it.lastModified() }
    }

    fun readTombstoneFile(file: File): String {
        return try {
            val raw = file.readText()
            val truncated = raw.take(TOMBSTONE_FILE_MAX_CHARS)
            // The notice is added only when the text is longer than the limit. A 300000-character
            // file yields its first 204800 characters followed by a note saying 200KB.
            if (raw.length > TOMBSTONE_FILE_MAX_CHARS) {
                "$truncated\n\n... 内容过长，仅展示前 ${TOMBSTONE_FILE_MAX_CHARS / 1024}KB ..."
            } else {
                truncated
            }
        } catch (t: Throwable) {
            "读取失败：${t.message ?: ""}"
        }
    }

    private fun readTombstoneHead(logPath: String?): String {
        if (logPath.isNullOrBlank()) return ""
        return try {
            val sb = StringBuilder()
            File(logPath).useLines { lines ->
                for (line in lines) {
                    // The size is checked before each append, so the last line can go past the
                    // limit. The take below then trims the result to exactly 12288 characters.
                    if (sb.length >= TOMBSTONE_HEAD_MAX_CHARS) break
                    sb.append(line).append('\n')
                }
            }
            sb.toString().take(TOMBSTONE_HEAD_MAX_CHARS)
        } catch (_: Throwable) {
            ""
        }
    }
}
