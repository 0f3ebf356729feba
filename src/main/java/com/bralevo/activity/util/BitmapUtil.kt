/*
 * Loads, scales, rounds and downloads bitmaps, and manages an "alberia" folder under the app's
 * private files directory. Resource decoding goes through BitmapFactory; the scaling variant
 * passes its result to getBitmap. The file helpers build paths under context.filesDir/alberia, and
 * most of them swallow exceptions and return null, false or nothing. creadFile creates alberia
 * with its newsimg and uploadimg folders, and empties uploadimg on every call after the first.
 * returnBitMap blocks while it downloads; on Android's main thread the platform throws
 * NetworkOnMainThreadException, which is not one of the exceptions it catches.
 */
package com.bralevo.activity.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.StatFs
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class BitmapUtil(private val context: Context?) {
    private val FREE_SD_SPACE_NEEDED_TO_CACHE = 1
    /**
     * Bytes in a megabyte, used by freeSpaceOnSd to turn free bytes into whole megabytes.
     */
    private val MB = 1024 * 1024
    /**
     * 根据id读取bitmap
     */
    fun readBitmapById(context: Context, resId: Int): Bitmap {
        val opt = BitmapFactory.Options()
        // RGB_565 uses 2 bytes per pixel and has no alpha channel.
        opt.inPreferredConfig = Bitmap.Config.RGB_565
        opt.inPurgeable = true
        opt.inInputShareable = true
        // 获取资源图片
        val `is` = context.resources.openRawResource(resId)
        // `use` closes the stream even if decoding fails. The cast throws if decodeStream returns
        // null for undecodable data.
        return `is`.use { BitmapFactory.decodeStream(it, null, opt) } as Bitmap
    }

    /**
     * 读取资源图片并按屏幕宽度缩放
     *
     */
    fun readBitmapById(context: Context, drawableId: Int, screenWidth: Int, screenHight: Int): Bitmap {
        // ARGB_8888 keeps transparency, unlike the other overload.
        val opt = BitmapFactory.Options()
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888
        opt.inInputShareable = true
        opt.inPurgeable = true
        // 获取资源图片
        val `is` = context.resources.openRawResource(drawableId)
        val bitmap = `is`.use { BitmapFactory.decodeStream(it, null, opt) } as Bitmap
        return getBitmap(bitmap, screenWidth, screenHight)
    }

    /**
     * 根据比例压缩图片
     *
     */
    private fun getBitmap(bitmap: Bitmap, screenWidth: Int, screenHight: Int): Bitmap {
        val srcWidth = bitmap.width
        val srcHeight = bitmap.height
        var matrix = Matrix()
        // Only the width sets the scale, and both axes get the same factor to keep the aspect
        // ratio. For example, a 540x300 source with screenWidth 1080 gets scale 2 and becomes
        // 1080x600. The final true enables filtering.
        val scale = screenWidth.toFloat() / srcWidth
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true)
    }

    //删除文件
    fun deleteAllFiles(root: File) {
        // listFiles returns null for a plain file or on an I/O error. This ends the recursion when
        // it reaches files.
        val files = root.listFiles()
        if (files != null) for (f in files) {
            if (f.isDirectory) { // 判断是否为文件夹
                // A directory is emptied before it is deleted, because File.delete fails on a
                // non-empty directory. The root itself is never deleted.
                deleteAllFiles(f)
                try {
                    f.delete()
                } catch (e: Exception) {
                }
            } else {
                if (f.exists()) { // 判断是否存在
                    // For a plain file this call returns at once, since listFiles gives null.
                    deleteAllFiles(f)
                    try {
                        f.delete()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    //删除指定文件
    fun deleteFile(path: String) {
        try {
            // The path follows "alberia/", so it must not start with a slash. Failures are ignored
            // silently.
            val oldFile = File(context?.filesDir, "alberia/$path")
            if (oldFile.exists()) {
                oldFile.delete()
            }
        } catch (ex: Exception) {
        }
    }

    //获取本地文件
    fun getFile(pathString: String): File? {
        var file: File? = null
        try {
            // The path is appended right after "alberia", so pathString must begin with "/".
            file = File(context?.filesDir, "alberia$pathString")
        } catch (ex: Exception) {
            return file
        }
        // The File is only a path; it may not exist. With a null context the parent is null, so
        // the path becomes the relative "alberia" plus pathString.
        return file
    }

    //获取本地图片
    fun getDiskBitmap(pathString: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val file = File(context?.filesDir, "alberia$pathString")
            if (file.exists()) {
                // The result stays null when the file is missing or cannot be decoded.
                bitmap = BitmapFactory.decodeFile(file.path)
            }
        } catch (e: Exception) {
        }
        return bitmap
    }

    //判断文件是否已经存在
    fun Exist(url: String): Boolean {
        try {
            // url is appended directly after "powerimg", so it needs its own leading slash.
            val f = File("" + context?.filesDir + "/alberia/powerimg" + url)
            return f.exists()
        } catch (e: Exception) {
        }
        return false
    }

    //判断文件是否已经存在
    fun isExistFiles(url: String): Boolean {
        try {
            // url follows "alberia/", so it takes no leading slash.
            val f = File("" + context?.filesDir + "/alberia/" + url)
            return f.exists()
        } catch (e: Exception) {
        }
        return false
    }

    //创建文件夹
    fun creadFile() {
        // mkdir creates no parents, so alberia must exist before its subfolders. An existing
        // uploadimg is emptied but kept.
        val f1 = File(context?.filesDir, "alberia")
        val f2 = File(context?.filesDir, "alberia/uploadimg")
        val f3 = File(context?.filesDir, "alberia/newsimg")
        if (!f1.exists()) {
            f1.mkdir()
        }
        if (!f3.exists()) {
            f3.mkdir()
        }
        if (!f2.exists()) {
            f2.mkdir()
        } else {
            // The folder is kept and only its contents are removed.
            deleteAllFiles(f2)
        }
    }

    //创建文件夹
    fun creadFileDir(){
        try {
            // Creates only the top folder and does no cleanup.
            val f1 = File(context?.filesDir, "alberia")
            if (!f1.exists()) {
                f1.mkdir()
            }
        }catch (ex:Exception){
        }
    }

    private fun freeSpaceOnSd(): Int {
        val stat = StatFs(context?.filesDir?.path)
        // The value is free blocks times block size in bytes, divided by MB and truncated.
        // Converting to Double first keeps the product from overflowing Int. For example,
        // 2,000,000 blocks of 4096 bytes is 8,192,000,000 bytes, which gives 7812.
        val sdFreeMB = stat.availableBlocks.toDouble() * stat.blockSize / MB
        return sdFreeMB.toInt()
    }

    /**
     * 转换成圆角的bitmap
     *
     * @param bitmap
     * @param pixels 圆角半径，为1时取宽度的一半
     * @return
     */
    fun toRoundCorner(bitmap: Bitmap, pixels: Int): Bitmap {
        var pixels = pixels
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        // A value of 1 is special and means a radius of half the width, which gives a circle for a
        // square bitmap.
        if (pixels == 1) {
            pixels = bitmap.width / 2
        }
        paint.isAntiAlias = true
        // Clearing to transparent keeps the cut-off corners transparent in the output.
        canvas.drawARGB(0, 0, 0, 0)
        // The colour must be opaque, because SRC_IN only looks at the destination's alpha.
        paint.color = 0xFF424242.toInt()
        canvas.drawRoundRect(rectF, pixels.toFloat(), pixels.toFloat(), paint)
        // SRC_IN keeps the source pixels only where the rounded rectangle was drawn, which clips
        // the corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    fun returnBitMap(url: String?): Bitmap? {
        var myFileUrl: URL? = null
        var bitmap: Bitmap? = null
        try {
            // A null or malformed url throws MalformedURLException here, and the method returns
            // null.
            myFileUrl = URL(url)
            val conn = myFileUrl
                .openConnection() as HttpURLConnection
            conn.doInput = true
            try {
                conn.connect()
                val `is` = conn.inputStream
                bitmap = `is`.use { BitmapFactory.decodeStream(it) }
            } finally {
                // The connection is closed in finally, even if reading or decoding throws.
                conn.disconnect()
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }
}
