package com.bralevo.activity.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object FileUtils {
    /**
     * The file-system path behind a picked Uri. A file Uri gives its path; a content Uri gives the
     * provider's _data path when it has one, otherwise the content is copied into the cache
     * folder "picked" and that copy's path is returned. Throws when there is nothing to read, so
     * callers' catch blocks treat it as a cancelled pick.
     */
    fun getPath(context: Context?, uri: Uri?): String {
        requireNotNull(uri) { "no uri" }
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return requireNotNull(uri.path) { "no path in $uri" }
        }
        requireNotNull(context) { "no context" }
        val resolver = context.contentResolver
        try {
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst()) {
                    val path = cursor.getString(column)
                    if (!path.isNullOrEmpty() && File(path).canRead()) return path
                }
            }
        } catch (ignore: Exception) {
            // Providers without a _data column fall through to the copy below.
        }
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "${System.currentTimeMillis()}"
        val dir = File(context.cacheDir, "picked").apply { mkdirs() }
        val copy = File(dir, name)
        val input = requireNotNull(resolver.openInputStream(uri)) { "cannot read $uri" }
        input.use { source -> FileOutputStream(copy).use { source.copyTo(it) } }
        return copy.absolutePath
    }

    fun fileIsExists(path: String): Boolean = File(path).exists()

    /**
     * Creates the folder and any missing parents.
     */
    fun createDir(path: String): Boolean = File(path).mkdirs()
}
