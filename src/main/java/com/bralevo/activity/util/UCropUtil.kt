/*
 * Crops a picked LocalMedia image with UCrop into a square JPEG of at most 200x200 pixels in the
 * app cache directory. The source path goes through
 * FileProviderSourceBridge.ensureShareableSource, together with the app's file directories and a
 * staging folder, and then becomes a content Uri under the com.bralevo.activity.fileprovider
 * authority. The result comes back to the calling Activity through UCrop's activity result.
 */
package com.bralevo.activity.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.FileProvider

import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop

import java.io.File

/**
 * 图片裁剪
 */
object UCropUtil {

    /**
     * 调用uCrop框架裁剪
     *
     * @param localMedia
     */
    fun cropHeader(context: Context, localMedia: LocalMedia) {
        val options: UCrop.Options = UCrop.Options()
        options.setHideBottomControls(true)//底部是否显示旋转，缩放等按钮
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)//压缩
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(false)
        options.setCompressionQuality(100)
        options.setCircleDimmedLayer(false)//是否圆形显示
        options.setShowCropGrid(false)//裁剪的时候是否显示网格
        val dir = context.cacheDir

        // mkdirs runs only if the cache directory is missing, so the output file has a folder to
        // go into.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val sourceUri = FileProvider.getUriForFile(
            context,
            "com.bralevo.activity.fileprovider",
            FileProviderSourceBridge.ensureShareableSource(
                File(localMedia.realPath),
                listOf(
                    context.filesDir,
                    context.cacheDir,
                    context.getExternalFilesDir(null),
                    context.externalCacheDir
                ),
                File(context.cacheDir, "fileprovider-staging")
            )
        )
        // The output name is the current millisecond count plus ".jpg". start() needs an Activity,
        // so a Context that is not one fails the cast.
        UCrop.of(
            sourceUri,
            Uri.fromFile(
                File(
                    dir.absolutePath,
                    String.format("%s.jpg", "" + System.currentTimeMillis())
                )
            )
        )
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(200, 200)
            .withOptions(options)
            .start((context as Activity?)!!)
    }
}
