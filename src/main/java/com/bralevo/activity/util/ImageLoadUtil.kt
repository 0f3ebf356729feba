/*
 * Loads an image into an ImageView through xUtils3, with the look picked by an integer status
 * code. The constructor turns the status into one ImageOptions, held in imageOptions, before
 * loadImage can run. loadImage then either binds the view to the path for most codes, or, for
 * status 7, loads a Drawable and sets it on the view itself. A status outside 1 to 10 builds no
 * options and loads nothing.
 */
package com.bralevo.activity.util

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import org.xutils.common.Callback
import org.xutils.image.ImageOptions
import org.xutils.x

/**
 * Xutils3 加载图片工具类
 * status: 1.圆角(15)并限定尺寸  2.裁剪  3.圆角矩形  4.圆形  5.圆角(15)
 * 6.不缓存  7.Img转Drawable  8.圆角矩形（较小的圆角）  9.圆角(15)  10.FIT_CENTER不裁剪
 */
class ImageLoadUtil(
    private val imageView: ImageView?,
    private val imgPath: String?,
    drawableId: Int,
    width: Int,
    height: Int,
    private val status: Int
) {
    /**
     * Stays null when status matches no branch in init.
     */
    private var imageOptions: ImageOptions? = null

    init {
        // Runs at construction, so the options already exist when loadImage is called.
        init(drawableId, width, height)
    }

    /**
     * Not every branch reads every argument: statuses 2 and 10 ignore all three, and only 1, 3 and
     * 4 pass width and height to setSize.
     */
    private fun init(drawableId: Int, width: Int, height: Int) {
        when (status) {
            1 -> {
                imageOptions = ImageOptions.Builder()
                    .setSize(width, height)
                    .setRadius(15)
                    .setLoadingDrawableId(drawableId)
                    .setIgnoreGif(false)
                    .build()
            }
            // Crops with no size and no loading drawable.
            2 -> {
                imageOptions = ImageOptions.Builder()
                    .setCrop(true)
                    .setIgnoreGif(false)
                    .build()
            }
            // Same as status 1 but with a radius of 8.
            3 -> {
                imageOptions = ImageOptions.Builder()
                    .setRadius(8)
                    .setSize(width, height)
                    .setLoadingDrawableId(drawableId)
                    .setIgnoreGif(false)
                    .build()
            }
            // Uses setCircular in place of a radius.
            4 -> {
                imageOptions = ImageOptions.Builder()
                    .setSize(width, height)
                    .setCircular(true)
                    .setLoadingDrawableId(drawableId)
                    .setIgnoreGif(false)
                    .build()
            }
            // Statuses 5 and 9 build identical options: radius 15 and a loading drawable, with no
            // size.
            5 -> {
                imageOptions = ImageOptions.Builder()
                    .setRadius(15)
                    .setLoadingDrawableId(drawableId)
                    .setIgnoreGif(false)
                    .build()
            }
            // Differs from status 7 only by turning off the memory cache.
            6 -> {
                imageOptions = ImageOptions.Builder()
                    .setUseMemCache(false)
                    .setLoadingDrawableId(drawableId)
                    .setIgnoreGif(false)
                    .build()
            }
            7 -> {
                imageOptions = ImageOptions.Builder()
                    .setLoadingDrawableId(drawableId)
                    .setIgnoreGif(false)
                    .build()
            }
            // Same as status 3 without setSize.
            8 -> {
                imageOptions = ImageOptions.Builder()
                    .setRadius(8)
                    .setLoadingDrawableId(drawableId)
                    .setIgnoreGif(false)
                    .build()
            }
            9 -> {
                imageOptions = ImageOptions.Builder()
                    .setRadius(15)
                    .setLoadingDrawableId(drawableId)
                    .setIgnoreGif(false)
                    .build()
            }
            // Adds setImageScaleType(FIT_CENTER) and setCrop(false), with no loading drawable.
            10 -> {
                imageOptions = ImageOptions.Builder()
                    .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                    .setCrop(false)
                    .setIgnoreGif(false)
                    .build()
            }
        }
    }

    fun loadImage() {
        when (status) {
            1, 2, 3, 4, 5, 6, 8, 9, 10 -> {
                // imageView and imgPath are passed as they are, even when null.
                x.image().bind(imageView, imgPath, imageOptions)
            }
            // Status 7 loads a Drawable and sets it on the view instead of binding the
            // view directly.
            7 -> {
                x.image().loadDrawable(imgPath, imageOptions, object : Callback.CommonCallback<Drawable> {
                    override fun onSuccess(result: Drawable) {
                        // A BitmapDrawable sets its bitmap; any other drawable, such as a GIF, is set as is.
                        val drawable = result as? BitmapDrawable
                        // The safe calls drop the result when imageView is null.
                        if (drawable != null) imageView?.setImageBitmap(drawable.bitmap) else imageView?.setImageDrawable(result)
                    }

                    // Cancellation, errors and finishing are ignored, so this code does not change
                    // the view on failure.
                    override fun onCancelled(cex: Callback.CancelledException) {

                    }

                    override fun onError(ex: Throwable, isOnCallback: Boolean) {

                    }

                    override fun onFinished() {

                    }
                })
            }

        }
    }
}
