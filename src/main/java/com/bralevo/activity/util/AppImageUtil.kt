/*
 * Opens the PictureSelector gallery for picking images, videos or both, and delivers the picks to
 * a caller's listener. Each public overload fixes the MIME mode and goes through selectMedia,
 * which creates the selector from an activity, fragment or context. It then goes through
 * configMediaSelector, which opens the gallery with the Glide image engine and the maximum
 * selection count. Some overloads add duration and file-size limits before forResult starts the
 * picker. The selectVideo overloads all funnel into the five-argument version and pass 0 for
 * whichever limit the caller leaves out.
 */
package com.bralevo.activity.util

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import model.zsnews.com.zsnewslibrary.zximg.GlideEngine

class AppImageUtil {


    fun selectPhoto(
        context: Context,
        maxSelectNum: Int,
        listener: IOnResultCallbackListener?
    ) {
        selectMedia(context, SelectMimeType.ofImage(), maxSelectNum)
            .forResult(listener)
    }

    fun selectPhoto(
        fragment: Fragment,
        maxSelectNum: Int,
        listener: IOnResultCallbackListener?
    ) {
        selectMedia(fragment, SelectMimeType.ofImage(), maxSelectNum)
            .forResult(listener)
    }

    fun selectPhoto(
        activity: Activity,
        maxSelectNum: Int,
        listener: IOnResultCallbackListener?
    ) {
        selectMedia(activity, SelectMimeType.ofImage(), maxSelectNum)
            .forResult(listener)
    }

    /**
     * Unlike the six-argument overload, this one sets no duration or file-size limit on the
     * selection model.
     */
    fun selectPhotoOrVideo(
        activity: Activity,
        maxSelectNum: Int,
        listener: IOnResultCallbackListener?
    ) {
        selectMedia(activity, SelectMimeType.ofAll(), maxSelectNum)
            .forResult(listener)
    }

    fun selectVideo(
        activity: Activity,
        maxSelectNum: Int,
        listener: IOnResultCallbackListener?
    ) {
        // Passes 0 for both maxSecond and maxFileKbSize.
        selectVideo(activity, maxSelectNum, 0, listener, 0)
    }

    fun selectPhotoOrVideo(
        activity: Activity,
        maxSelectNum: Int,
        listener: IOnResultCallbackListener?,
        maxSecond: Int,
        maxFileKbSize: Long
    ) {
        // maxFileKbSize goes straight to setSelectMaxFileSize without conversion.
        selectMedia(activity, SelectMimeType.ofAll(), maxSelectNum)
            .setSelectMaxDurationSecond(maxSecond)
            .setSelectMaxFileSize(maxFileKbSize)
            .forResult(listener)
    }

    fun selectVideo(
        activity: Activity,
        maxSelectNum: Int,
        maxSecond: Int,
        listener: IOnResultCallbackListener?,
        maxFileKbSize: Long
    ) {
        selectMedia(activity, SelectMimeType.ofVideo(), maxSelectNum)
            .setSelectMaxDurationSecond(maxSecond)
            .setSelectMaxFileSize(maxFileKbSize)
            .forResult(listener)
    }

    fun selectVideo(
        activity: Activity,
        maxSelectNum: Int,
        maxSecond: Int,
        listener: IOnResultCallbackListener?
    ) {
        selectVideo(
            activity,
            maxSelectNum,
            maxSecond,
            listener,
            0
        )
    }

    fun selectVideo(
        activity: Activity,
        maxSelectNum: Int,
        listener: IOnResultCallbackListener?,
        maxFileKbSize: Long
    ) {
        selectVideo(
            activity,
            maxSelectNum,
            0,
            listener,
            maxFileKbSize
        )
    }

    /**
     * Supplies an empty onCancel, so subclasses only have to implement onResult, and a cancelled
     * picker does nothing.
     */
    abstract class IOnResultCallbackListener: OnResultCallbackListener<LocalMedia>{
        override fun onCancel() {
        }
    }

    private fun selectMedia(
        activity: Activity,
        chooseMode: Int,
        maxSelectNum: Int
    ): PictureSelectionModel {
        // The cast to Context makes this call resolve to the create overload that takes a Context.
        val pictureSelector: PictureSelector = PictureSelector.create(activity as Context)
        return configMediaSelector(pictureSelector, chooseMode, maxSelectNum)
    }

    private fun selectMedia(
        fragment: Fragment,
        chooseMode: Int,
        maxSelectNum: Int
    ): PictureSelectionModel {
        val pictureSelector: PictureSelector = PictureSelector.create(fragment)
        return configMediaSelector(pictureSelector, chooseMode, maxSelectNum)
    }

    private fun selectMedia(
        context: Context,
        chooseMode: Int,
        maxSelectNum: Int
    ): PictureSelectionModel {
        val pictureSelector: PictureSelector = PictureSelector.create(context)
        return configMediaSelector(pictureSelector, chooseMode, maxSelectNum)
    }


    private fun configMediaSelector(
        pictureSelector: PictureSelector,
        chooseMode: Int,
        maxSelectNum: Int
    ): PictureSelectionModel {
        // Every selection path shares this setup; per-call limits are chained onto the returned
        // model afterwards.
        return pictureSelector.openGallery(chooseMode)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxSelectNum)
    }


    /**
     * Each type is listed in both lower and upper case, so an exact string comparison accepts
     * either spelling.
     */
    val ALLOW_IMAGE_MIMETYPE =
        arrayOf("image/png", "image/jpeg", "image/jpg", "image/PNG", "image/JPEG", "image/JPG")
}
