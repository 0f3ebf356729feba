/*
 * Holds one card of the share popup: its share type, an optional bitmap, the poster size, and the
 * poster title and URLs.
 */
package com.bralevo.activity.popupwindow

import android.graphics.Bitmap

/**
 * As a data class, its equality covers all eight properties, including the mutable ones.
 */
data class ShareCardItem(
    val type: SharePopup.ShareEnum,
    var bitmap: Bitmap?,
    var itemWidth: Float = 0f,//海报宽度
    var itemHeight: Float = 0f,//海报高度度
    var styleType: Int = 0,
    var title: String? = "",
    var imgUrl: String? = "",//海报图
    var linkUrl: String? = ""//海报二维码
)
