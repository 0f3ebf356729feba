/*
 * Wraps a Glide request so callers chain settings and then call into. A constructor picks the
 * RequestManager, loadImage builds the request and applies the placeholder, and into applies the
 * stored size and transformations. Order matters: placeholder must come before loadImage, and
 * centerCropCorner, corner with a type, and setImageSuccessListener act on the built request, so
 * they need loadImage first.
 */
package com.bralevo.activity.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bralevo.activity.R

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 对Glide的封装，链式设置后调用into加载到ImageView
 *
 */
class ImageUtil {
    /**
     * Set only by load; reading it before any loadImage call throws, since it is lateinit.
     */
    lateinit var glide: RequestBuilder<Drawable>
    private lateinit var requestManager: RequestManager
    private var placeholder: Int = R.drawable.loadicon_1_1//占位图
    /**
     * Filled by corner(dp), cornerPx and circle, and applied together only when into runs.
     */
    private val transformations = ArrayList<Transformation<Bitmap>>()//转换暂存
    /**
     * Zero means no size override; into passes the size to Glide only when both are non-zero, so
     * override(200, 0) is ignored.
     */
    private var width: Int = 0
    private var height: Int = 0

    constructor(context: Context) {
        // Glide rejects a destroyed Activity, so a finishing or destroyed one falls back to the
        // application context. This check runs only when the argument's static type is Context,
        // because an Activity-typed argument picks the constructor below.
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing)
                requestManager = Glide.with(context.applicationContext)
            else requestManager = Glide.with(context)
        } else
            requestManager = Glide.with(context)
    }

    constructor(activity: Activity) {
        requestManager = Glide.with(activity)
    }

    constructor(fragment: FragmentActivity) {
        requestManager = Glide.with(fragment)
    }

    constructor(fragment: Fragment) {
        requestManager = Glide.with(fragment)
    }

    constructor(fragment: android.app.Fragment) {
        requestManager = Glide.with(fragment)
    }

    constructor(view: View) {
        requestManager = Glide.with(view)
    }

    fun placeholder(placeholder: Int): ImageUtil {
        this.placeholder = placeholder
        return this
    }

    fun loadImage(url: String?): ImageUtil {
        return load(url = url)
    }

    fun loadImage(@DrawableRes resourceId: Int?): ImageUtil {
        return load(resourceId = resourceId)
    }

    fun loadImage(uri: Uri?): ImageUtil {
        return load(uri = uri)
    }

    private fun load(url: String? = null, @DrawableRes resourceId: Int? = null, uri: Uri? = null): ImageUtil {
        // A null or empty source falls to the last branch, which loads an empty string so that
        // only the placeholder shows.
        when {
            !url.isNullOrEmpty() -> glide = requestManager.load(url)
            resourceId != null -> glide = requestManager.load(resourceId)
            uri != null -> glide = requestManager.load(uri)
            else -> glide = requestManager.load("")//加载空用于占位符加载
        }
        // The placeholder is read here, so calling placeholder after loadImage does not change
        // this request.
        if (placeholder != 0) glide.placeholder(placeholder)
        return this
    }
    /**
     *  圆角
     */
    fun corner(dp: Int): ImageUtil {
        // corner(8) resolves to this overload, not the one with a defaulted type, since Kotlin
        // prefers the match that needs no default. The radius is converted from dp to pixels.
        transformations.add(RoundedCorners(org.xutils.common.util.DensityUtil.dip2px(dp.toFloat())))//圆角//dp转像素px
        return this
    }

    /**
     *  圆角
     */
    fun cornerPx(dp: Int): ImageUtil {
        transformations.add(RoundedCorners(dp))//圆角
        return this
    }


    /**
     *  圆角
     */
    fun centerCropCorner(
        dp: Int,
        type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ): ImageUtil {
        // Unlike corner(dp), this goes straight onto the current request instead of the
        // transformations list.
        glide.transform(
            CenterCrop(),
            RoundedCornersTransformation(
                org.xutils.common.util.DensityUtil.dip2px(dp.toFloat()),
                0,
                type
            )
        )
        return this
    }
    /**
     *  圆角
     */
    fun corner(
        dp: Int,
        type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ): ImageUtil {
        glide.transform(
            RoundedCornersTransformation(
                org.xutils.common.util.DensityUtil.dip2px(dp.toFloat()),
                0,
                type
            )
        )
        return this
    }

    /**
     *  圆形
     */
    fun circle(): ImageUtil {
        transformations.add(CircleCrop())//转换成圆形
        return this
    }

    /**
     * 单位是像素px
     */
    fun override(width: Int, height: Int): ImageUtil {
        this.width = width
        this.height = height
        return this
    }

    fun setImageSuccessListener(ready: (Drawable, Target<Drawable>) -> Unit): ImageUtil {
        // The listener is attached to the current request, so a later loadImage call replaces the
        // request without it.
        glide.addListener(SetImageSuccessListenerList(ready))
        return this
    }

    fun into(imgView: ImageView?) {
        // A null view ends the call silently, without starting a load.
        if (imgView == null) return
        if (transformations.size > 0) {
            // The stored transformations are combined in the order they were added; for example,
            // circle then cornerPx crops first and rounds second.
            val options = MultiTransformation(transformations)
            if (width != 0 && height != 0) {
                glide.override(width, height)
            }
            glide.apply(
                RequestOptions.bitmapTransform(
                    options
                )
            ).into(imgView!!)
        } else {
            if (width != 0 && height != 0) {
                glide.override(width, height)
            }
            glide.into(imgView!!)
        }
    }
}
