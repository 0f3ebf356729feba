/*
 * Deletes and measures the app's cache and data directories. Two deletion styles coexist.
 * deleteFilesByDirectory removes only the direct children of a folder and backs the clean* helpers
 * behind cleanApplicationData. deleteDir and deleteDirectory recurse depth-first, stop at the
 * first failure and then remove the folder itself. getTotalCacheSize adds the internal cache and,
 * when external storage is mounted, the external cache through recursive getFolderSize, then
 * formats the byte total with getFormatSize. No state is kept between calls.
 */
package com.bralevo.activity.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 应用数据清除管理器
 */
object DataCleanManager {

    /**
     * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
     */
    private fun cleanInternalCache(context: Context) {
        deleteFilesByDirectory(context.cacheDir)
    }

    /**
     * 清除本应用所有数据库(/data/data/com.xxx.xxx/databases)
     */
    private fun cleanDatabases(context: Context) {
        // The databases and shared_prefs paths are built by hand under /data/data from the package
        // name, not taken from a Context directory method.
        deleteFilesByDirectory(File("/data/data/${context.packageName}/databases"))
    }

    /**
     * 清除本应用SharedPreference(/data/data/com.xxx.xxx/shared_prefs)
     */
    private fun cleanSharedPreference(context: Context) {
        deleteFilesByDirectory(File("/data/data/${context.packageName}/shared_prefs"))
    }

    /**
     * 按名字清除本应用数据库
     */
    fun cleanDatabaseByName(context: Context, dbName: String) {
        context.deleteDatabase(dbName)
    }

    /**
     * 清除/data/data/com.xxx.xxx/files下的内容
     */
    private fun cleanFiles(context: Context) {
        deleteFilesByDirectory(context.filesDir)
    }

    /**
     * 清除外部cache下的内容(/mnt/sdcard/android/data/com.xxx.xxx/cache)
     */
    private fun cleanExternalCache(context: Context) {
        // The external cache is touched only when the storage state equals MEDIA_MOUNTED;
        // otherwise it is left as is.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            deleteFilesByDirectory(context.externalCacheDir)
        }
    }

    /**
     * 清除自定义路径下的文件，使用需小心，请不要误删。而且只支持目录下的文件删除
     */
    private fun cleanCustomCache(filePath: String) {
        deleteFilesByDirectory(File(filePath))
    }

    /**
     * 清除本应用所有的数据
     */
    fun cleanApplicationData(context: Context, vararg filepath: String) {
        // Order: internal cache, external cache, databases, shared preferences, files, then each
        // extra path as given. Each step clears only the top level of its folder.
        cleanInternalCache(context)
        cleanExternalCache(context)
        cleanDatabases(context)
        cleanSharedPreference(context)
        cleanFiles(context)
        for (filePath in filepath) {
            cleanCustomCache(filePath)
        }
    }
    /**
     * Unlike cleanApplicationData, this recurses and also deletes the cache folders themselves. A
     * null context passes null to deleteDir, which then returns false and deletes nothing.
     */
    fun clearAllCache(context: Context?) {
        deleteDir(context?.getCacheDir())
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context?.getExternalCacheDir())
        }
    }

    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            // Children are deleted depth-first, and the first child that fails aborts with false,
            // leaving the remaining entries in place. A plain file skips the loop and goes
            // straight to delete.
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir?.delete() ?: false
    }
    /**
     * 获取缓存大小
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context?): String {
        // Starts from the internal cache total, and the external cache is added only under the
        // same mounted check used when clearing.
        var cacheSize = getFolderSize(context?.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context?.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    @Throws(Exception::class)
    private fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            // listFiles returns null for a plain file, a missing path or an unreadable folder, and
            // that case counts as size 0.
            val fileList = file?.listFiles()
            if(fileList==null){
                return size
            }
            val length = fileList.size
            for (i in 0..length-1) {
                // 子目录递归计算大小
                size = if (fileList[i].isDirectory) {
                    size + getFolderSize(fileList[i])
                } else {
                    size + fileList[i].length()
                }
            }
        } catch (e: Exception) {
            // An exception is printed and the total summed so far is returned, so the result can
            // come out too low instead of the call failing.
            e.printStackTrace()
        }

        return size
    }
    private fun getFormatSize(size: Double): String {
        // Each step divides by 1024 until the value drops below 1 in the next unit. For example,
        // 1536 bytes gives 1.5 KB and about 0.0015 MB, so the result is "1.50KB"; anything under
        // 1024 bytes returns "0K".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(java.lang.Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(java.lang.Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(java.lang.Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB"
        }
        // At 1024 GB or more, the value is shown in TB, rounded half-up to two decimals.
        return (BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB")
    }

    private fun deleteFilesByDirectory(directory: File?) {
        if (directory != null && directory.exists() && directory.isDirectory) {
            // Only direct children are deleted, and File.delete fails on a non-empty folder, so
            // subfolders that still hold content remain.
            for (item in directory.listFiles()) {
                item.delete()
            }
        }
    }
    fun deleteDirectory(filePath: String): Boolean {
        var flag = false
        //如果filePath不以文件分隔符结尾，自动添加文件分隔符
        var filePath = filePath
        // For example, "/a/b" becomes "/a/b/" before the File is built.
        if (!filePath.endsWith(File.separator)) {
            filePath += File.separator
        }
        val dirFile = File(filePath)
        if (!dirFile.exists() || !dirFile.isDirectory) {
            return false
        }
        flag = true
        val files = dirFile.listFiles()
        //遍历删除文件夹下的所有文件(包括子目录)
        for (i in files.indices) {
            // Files go to deleteFile and folders recurse. flag keeps the last result, and the
            // first false ends the loop, so the folder itself is not deleted.
            if (files[i].isFile) {
                //删除子文件
                flag = deleteFile(files[i].absolutePath)
                if (!flag)
                    break
            } else {
                //删除子目录
                flag = deleteDirectory(files[i].absolutePath)
                if (!flag)
                    break
            }
        }
        if (!flag)
            return false
        //删除当前空目录
        return dirFile.delete()
    }
    private fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        // Returns false for a folder or a missing path, and deleteDirectory treats that as a
        // failure.
        return if (file.isFile && file.exists()) {
            file.delete()
        } else false
    }
}
