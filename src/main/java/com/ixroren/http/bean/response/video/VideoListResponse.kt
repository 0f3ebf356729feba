/*
 * Video list payload read through Gson, with slides, diamond area entries and list items, each
 * null by default.
 */
package com.ixroren.http.bean.response.video

import com.google.gson.annotations.SerializedName
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem

/**
 * Gson fills diamondArea from either the "diamondArea" or the "diamond_area" JSON key.
 */
data class VideoListResponse(
    var slides: List<BannerCommonItem>? = null,
    @SerializedName(value = "diamondArea", alternate = ["diamond_area"])
    var diamondArea: List<DiamondAreaItem>? = null,
    var list: List<NewsItemInfo>? = null
)
