/*
 * One DaMai goods entry read by Gson. Several properties accept two JSON key spellings, so one
 * class can read payloads of different shapes. Unannotated fields map by their own Kotlin names.
 */
package com.ixroren.http.bean.response.welfare

import com.google.gson.annotations.SerializedName

class WelfareDaMaiGoodListResponse {
    /**
     * The quantity is kept as text, not parsed as a number.
     */
    var quantity: String? = null

    @SerializedName(value = "goods_id")
    var goodsId: String? = null

    /**
     * Filled from kehu_jifen or from expense_info; when both keys appear, Gson keeps the one it
     * reads last. Serializing always writes kehu_jifen.
     */
    @SerializedName(value = "kehu_jifen", alternate = ["expense_info"])
    var keHuJiFen: String? = null

    @SerializedName(value = "goods_name", alternate = ["name"])
    var goodsName: String? = null

    /**
     * 大麦标题图片
     */
    @SerializedName(value = "original_url", alternate = ["head_image"])
    var originalUrl: String? = null

    /**
     * 大麦分享URL
     */
    @SerializedName(value = "share_url", alternate = ["link"])
    var shareUrl: String? = null

    /**
     * 大麦goods_img
     */
    @SerializedName(value = "goods_img")
    var goodsImg: String? = null

    /** The welfare tab's recommend card: picture, name, button text, prices and detail page. */
    var img: String? = null
    /**
     * These card fields carry no annotation, so their JSON keys must match the property names
     * exactly.
     */
    var title: String? = null
    var buttonMsg: String? = null
    var originalPriceDisplay: String? = null
    var priceDisplay: String? = null
    var goodDetailsUrl: String? = null

}
