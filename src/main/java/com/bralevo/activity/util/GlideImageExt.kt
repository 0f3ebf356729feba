/*
 * Extension functions that load an image into an ImageView through Glide, from a URL string or a
 * resource id, with an optional placeholder. The two rounded-corner variants allow disk and memory
 * caching, skip the fade animation, and center-crop the image before rounding it. The vararg
 * variants take arbitrary bitmap transformations and leave caching at Glide's defaults.
 */
package com.bralevo.activity.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Here the radius is taken as pixels (8.5F becomes 8), with zero margin, and only the corners
 * chosen by cornerType are rounded. A round of 0F skips both the crop and the rounding.
 */
fun ImageView.load(url: String?, round: Float = 0F,cornerType: RoundedCornersTransformation.CornerType, placeImg: Int? = null) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .dontAnimate()
    // The results of these option calls are discarded, so they rely on the options object being
    // changed in place.
    if(placeImg!=null)
        options.placeholder(placeImg)
    if(round!=0F){
        options.transform(CenterCrop(),RoundedCornersTransformation(round.toInt(),0,cornerType))
    }
    // A null URL is loaded as an empty string instead of being passed on as null.
    Glide.with(context).load(url ?: "").apply(options).into(this)
}

/**
 * Unlike the cornerType variant, this radius is in dp and rounds all four corners: 8F becomes
 * SizeUtils.dp2px(8F), which is 16 px at a density of 2.
 */
fun ImageView.load(url: String?, round: Float = 0F, placeImg: Int? = null) {
    val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
        .dontAnimate()
    if(placeImg!=null)
        options.placeholder(placeImg)
    if(round!=0F){
        options.transform(CenterCrop(),RoundedCorners(SizeUtils.dp2px(round)))
    }
    Glide.with(context).load(url ?: "").apply(options).into(this)
}

fun ImageView.load(url: String, placeImg: Int? = null, vararg transformations: Transformation<Bitmap>) {
    val options = RequestOptions()
    // Each transformation is passed to options.transform in the order given. When none are given,
    // no transform is set.
    transformations.forEach {
        options.transform(it)
    }
    // The placeholder is set on the request builder after the options are applied, and only when
    // one was given.
    if (placeImg == null)
        Glide.with(context).load(url).apply(options).into(this)
    else
        Glide.with(context).load(url).apply(options).placeholder(placeImg).into(this)
}

fun ImageView.load(img:Int, placeImg: Int? = null, vararg transformations: Transformation<Bitmap>) {
    val options = RequestOptions()
    transformations.forEach {
        options.transform(it)
    }
    if (placeImg == null)
        Glide.with(context).load(img).apply(options).into(this)
    else
        Glide.with(context).load(img).apply(options).placeholder(placeImg).into(this)
}
