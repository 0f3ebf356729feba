/*
 * Same flow as GlideImageUtil, but the image is a local resource id instead of a URL. Building an
 * instance starts the load right away. status chooses plain, rounded 20 or 8, circle crop, or
 * RoundCorner, each styled case forced to 300x300. A null context always throws, and a null view
 * throws for statuses 1 to 5. Other status values build the request and then return without
 * loading anything.
 */
package com.bralevo.activity.util

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

//加载图片
@SuppressLint("CheckResult")
class GlideLocImageUtil(
    private val mContext: Context?,//上下文
    private val imageView: ImageView?,//控件
    private val imgPath: Int?,//加载的本地图片资源
    private val drawableId: Int,//占位图片
    private val width: Int,//设置加载图片的宽高
    private val height: Int,//设置加载图片的宽高
    private val rounded: Int, //圆角大小
    private val status: Int, //1:正常加载图片；2；圆角图片；3：圆形图片；4：正方形图片 5：上圆角图片
) {
    /**
     * The properties above are already set when this runs, so constructing the object is enough to
     * display the image.
     */
    init {
        init()
    }
    private fun init() {
        var requestOptions: RequestOptions
        // imgPath is an Int? holding a resource id, so Glide loads from app resources rather than
        // the network; a null context throws before anything else.
        val glide = Glide.with(
                mContext
                        ?: throw NullPointerException("null cannot be cast to non-null type android.content.Context")
        )
                .load(imgPath)
                .placeholder(drawableId)
        // Only 1 to 5 reach into(); for example, status 9 returns silently and the view keeps
        // whatever it showed before.
        when (status) {
            1 -> {//正常加载图片
                glide.into(
                        imageView
                                ?: throw NullPointerException("null cannot be cast to non-null type android.widget.ImageView")
                )
            }
            2 -> {//圆角图片
                // Radius 20 is measured in pixels of the 300x300 output.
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
                // Center-crops to a square, then masks to a circle at 300x300.
                requestOptions = RequestOptions.bitmapTransform(CircleCrop())
                        .override(300, 300)
                glide.apply(requestOptions).into(
                        imageView
                                ?: throw NullPointerException("null cannot be cast to non-null type android.widget.ImageView")
                )
            }
            4 -> {//正方形，列表圆角图片
                // Radius 8 on the same 300x300 output, for list tiles.
                requestOptions = RequestOptions.bitmapTransform(RoundedCorners(8))
                        .override(300, 300)
                glide.apply(requestOptions).into(
                        imageView
                                ?: throw NullPointerException("null cannot be cast to non-null type android.widget.ImageView")
                )
            }
            5 -> {//正方形，顶部圆角图片
                // RoundCorner gets two arguments, 10f and 10f, while the comment lines list four
                // corner positions.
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
