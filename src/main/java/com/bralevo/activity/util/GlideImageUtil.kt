/*
 * Loads a remote image into an ImageView with Glide as soon as an instance is built, since the
 * init block runs the whole request. The constructor's status picks the style: plain, rounded
 * corners of radius 20 or 8, a circle crop, or a RoundCorner transform, each of the last four
 * decoded at 300x300. The placeholder is the passed drawableId. A null context always throws, and
 * a null view throws for statuses 1 to 5. Any other status builds the request but never calls
 * into(), so nothing is shown.
 */
package com.bralevo.activity.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bralevo.activity.R

//加载图片
@SuppressLint("CheckResult")
class GlideImageUtil(
    private val mContext: Context?,//上下文
    private val imageView: ImageView?,//控件
    private val imgPath: String?,//加载的图片地址
    private val drawableId: Int,//占位图片
    private val width: Int,//设置加载图片的宽高
    private val height: Int,//设置加载图片的宽高
    private val rounded: Int, //圆角大小
    private val status: Int, //1:正常加载图片；2；圆角图片；3：圆形图片；4：正方形图片 5：上圆角图片
) {
    /**
     * Read only by loadImage; init() uses the constructor's drawableId as its placeholder instead.
     */
    private val placeholder = R.drawable.loadicon_1_1//占位图片
    /**
     * This runs after the properties above are assigned, so init() sees every constructor value;
     * creating the object is what starts the load.
     */
    init {
        init()
    }



    //构建带占位图的请求，不加载到控件，返回自身
    fun loadImage(fragment: Fragment, url: String?): GlideImageUtil {
        Glide.with(fragment)
                .load(url)
                .placeholder(placeholder)
        return this
    }
    /**
     * Applies the same options as status 2 (radius 20, 300x300 override) to the builder it is
     * given, and returns the builder that apply() produces so callers can keep chaining or call
     * into().
     */
    fun  circle(glide: RequestBuilder<Drawable>):RequestBuilder<Drawable>{
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(20))
            .override(300, 300)
        return  glide.apply(requestOptions)
    }


    private fun init() {
        // Assigned afresh inside each styled branch and never shared between branches.
        var requestOptions: RequestOptions
        // A null context throws a NullPointerException here, before status is checked.
        val glide = Glide.with(
            mContext
                ?: throw NullPointerException("null cannot be cast to non-null type android.content.Context")
        )
            .load(imgPath)
            .placeholder(drawableId)
        // Values 1 to 5 end in into(), which starts the load. For example, status 0 or 6 falls to
        // else and returns with no image set.
        when (status) {
            1 -> {//正常加载图片
                glide.into(
                    imageView
                        ?: throw NullPointerException("null cannot be cast to non-null type android.widget.ImageView")
                )
            }
            2 -> {//圆角图片
                // The corner radius is in pixels of the 300x300 result, so 20 rounds about one
                // fifteenth of each side.
                requestOptions = RequestOptions.bitmapTransform(
                    RoundedCorners(20)
                )
                    .override(300, 300)
                glide.apply(requestOptions).into(
                    imageView
                        ?: throw NullPointerException("null cannot be cast to non-null type android.widget.ImageView")
                )
            }
            3 -> {//圆形图片
                // CircleCrop center-crops to a square and masks it to a circle; with the override,
                // a 600x400 source comes out as a 300x300 circle.
                requestOptions = RequestOptions.bitmapTransform(CircleCrop())
                    .override(300, 300)
                glide.apply(requestOptions).into(
                    imageView
                        ?: throw NullPointerException("null cannot be cast to non-null type android.widget.ImageView")
                )
            }
            4 -> {//正方形，列表圆角图片
                // Same as status 2 but with a radius of 8, giving a gentler curve on the same
                // 300x300 size.
                requestOptions = RequestOptions.bitmapTransform(RoundedCorners(8))
                    .override(300, 300)
                glide.apply(requestOptions).into(
                    imageView
                        ?: throw NullPointerException("null cannot be cast to non-null type android.widget.ImageView")
                )
            }
            5 -> {//正方形，顶部圆角图片
                // Only two values are passed, both 10f, while the notes below name four corner
                // slots.
                requestOptions = RequestOptions.bitmapTransform(
                    RoundCorner(
                        //value_1 = 左上角
                        //value_2 = 右上角
                        //value_3 = 左下角
                        //value_4 = 右下角
                        10f, 10f
                    )
                ).override(300, 300)
                glide.apply(requestOptions).into(
                    imageView
                        ?: throw NullPointerException("null cannot be cast to non-null type android.widget.ImageView")
                )
            }
            else -> return
        }
    }
}
