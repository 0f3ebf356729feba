/*
 * Writes a bitmap into the device's shared image collection and returns its new content Uri, or
 * null. Below Android Q it hands the bitmap to SharePopupWindowAction.saveBitmap instead. From Q
 * on it inserts a MediaStore row with the given name and JPEG type, then writes the compressed
 * bitmap into it.
 */
package com.bralevo.activity.util

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import com.bralevo.activity.popupwindow.SharePopupWindowAction

class ImageSaver(private val context: Context) {

    @SuppressLint("SuspiciousIndentation")
    fun saveImageToGallery(bitmap: Bitmap, displayName: String): Uri? {
        // Below Q, saveBitmap runs only when PermissionUtil.isChectPermission(context, 4) is
        // false, and the caller gets null whether or not anything was saved.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
            if(!PermissionUtil.isChectPermission(context,4)){
                SharePopupWindowAction.saveBitmap(bitmap,context)
            }
            return null
            }

        // 准备存储相片信息
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)  // 存储文件名
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")   // 存储格式为jpg
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
                put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().toString() + "/Pictures/" + displayName+".jpg")  //用于做兼容
            }

        }

        var imageUri: Uri? = null
        // If insert returns null, no data is written and null is returned. If the output stream is
        // null, the new Uri is still returned, but no data has been written to it.
        return try {
            // 通过 context 获取 ContentResolver
            imageUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            // 检查是否已经插入成功并创建了URI
            if (imageUri != null) {
                // 使用 Kotlin 的 use 块打开流并写入Bitmap
                context.contentResolver.openOutputStream(imageUri).use { outputStream ->
                    // Kotlin 使用 .apply 或 let 来安全操作潜在的空值
                    outputStream?.let {
                        // Uses JPEG quality 90 on the 0 to 100 scale.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                    }
                }
            }
            imageUri // 返回成功插入的imageUri
        } catch (e: Exception) {
            Log.e("ImageSaver", "保存图片失败：${e.message}")
            // 插入操作中如果遇到异常，清理插入的条目
            imageUri?.let {
                // Deletes the row that was already inserted, so a failed write does not leave an
                // empty entry behind.
                context.contentResolver.delete(it, null, null)
            }
            null // 在失败的情况下返回null
        }
    }
}
