/*
 * An image view that loads a network address into itself through ImageUtil.
 */
package com.bralevo.activity.ui.csj

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bralevo.activity.util.ImageUtil

/**
 * 短剧封面图：setImageURI 按地址加载网络图片
 */
class ScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /**
     * The String parameter makes this an overload beside the platform's Uri version.
     */
    fun setImageURI(url: String?) {
        ImageUtil(this).loadImage(url).into(this)
    }
}
