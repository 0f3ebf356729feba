/*
 * Turns the results of the app's photo, video and file pickers into files for upload, and crops
 * photos. The host forwards its activity results by request code (see PopupWindowAction):
 * 302 (camera photo written into temp, or a gallery pick) goes to readLocalImage1, which starts
 * the crop; 402 (a picked image file) goes straight to startPicCut; 102 brings back the cropped
 * photo (readCropImage), a picked video (readLocalVideo) or any other file (readLocalFile); 101
 * brings the path of a video recorded by CameraActivity (readRecordVideo). Each read ends in one
 * of OnClickBackActivity's callbacks with type 1 for an image and 2 for a video.
 */
package com.bralevo.activity.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

class CropImage {

    interface OnClickBackActivity {
        /** A picture (or a video's first frame) and the file it came from. */
        fun onClickBack(bitmap: Bitmap, type: Int, file: File?)

        /** A file without a picture. */
        fun onClickBack(type: Int, file: File?)
    }

    private var listener: OnClickBackActivity? = null
    private var temp: File? = null
    private var context: Context? = null
    /** 0 crops square (avatars), any other mode crops freely. */
    private var mode = 1
    /** What the picker was asked for: 1 image, 2 video, anything else a file. */
    private var types = 1

    fun setOnClickBackListener(listener: OnClickBackActivity?) {
        this.listener = listener
    }

    /**
     * Called before each result is handled: temp is the file the camera and the crop write into.
     */
    fun init(temp: File?, context: Context, mode: Int, types: Int, listener: OnClickBackActivity?) {
        this.temp = temp
        this.context = context
        this.mode = mode
        this.types = types
        if (listener != null) this.listener = listener
    }

    /** A camera photo (uri null: it is in temp) or a gallery image, to be cropped into temp. */
    fun readLocalImage1(uri: Uri?) {
        val source = uri ?: temp?.let { Uri.fromFile(it) } ?: return
        startPicCut(source)
    }

    /**
     * Starts the system crop on the image, writing the result into temp (request 102). Without a
     * crop screen on the device the image is used uncropped.
     */
    fun startPicCut(uri: Uri) {
        val ctx = context ?: return
        val out = temp ?: return
        out.parentFile?.mkdirs()
        try {
            val intent = Intent("com.android.camera.action.CROP")
                .setDataAndType(shareable(ctx, uri), "image/*")
                .putExtra("crop", "true")
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, shareable(ctx, Uri.fromFile(out)))
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                .putExtra("noFaceDetection", true)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            if (mode == 0) {
                intent.putExtra("aspectX", 1).putExtra("aspectY", 1).putExtra("outputX", 300).putExtra("outputY", 300)
            }
            (ctx as Activity).startActivityForResult(intent, 102)
        } catch (e: ActivityNotFoundException) {
            copyInto(ctx, uri, out)
            readCropImage()
        } catch (e: IllegalArgumentException) {
            copyInto(ctx, uri, out)
            readCropImage()
        }
    }

    /** The cropped photo in temp. */
    fun readCropImage() {
        val file = temp ?: return
        val bitmap = decodeSampled(file.absolutePath) ?: return
        listener?.onClickBack(bitmap, 1, file)
    }

    fun readLocalVideo(uri: Uri?) {
        readRecordVideo(FileUtils.getPath(context, uri))
    }

    /** A video at path, handed back with its first frame. */
    fun readRecordVideo(path: String?) {
        if (path.isNullOrEmpty()) return
        val file = File(path)
        val frame = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
        if (frame != null) listener?.onClickBack(frame, 2, file) else listener?.onClickBack(2, file)
    }

    fun readLocalFile(uri: Uri?) {
        listener?.onClickBack(types, File(FileUtils.getPath(context, uri)))
    }

    private fun shareable(ctx: Context, uri: Uri): Uri {
        if (uri.scheme != "file") return uri
        return FileProvider.getUriForFile(ctx, "com.bralevo.activity.fileprovider", File(uri.path!!))
    }

    private fun copyInto(ctx: Context, uri: Uri, out: File) {
        if (uri.scheme == "file" && uri.path == out.absolutePath) return
        val input = if (uri.scheme == "file") File(uri.path!!).inputStream() else ctx.contentResolver.openInputStream(uri)
        input?.use { source -> FileOutputStream(out).use { source.copyTo(it) } }
    }

    /** Decodes at most about 1080 pixels on the long side, enough for previews and upload. */
    private fun decodeSampled(path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1080) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }
}
