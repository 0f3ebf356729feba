/*
 * Flat holder for one featured shop activity's images, texts, button label and links; every field
 * is a nullable String.
 */
package com.ixroren.http.bean.response.welfare

class ShopActivitiesFeaturedListResponse {
    var head_image: String? = null
    var url: String? = null
    var img: String? = null
    var title: String? = null
    var subTitle: String? = null
    var salesMsg: String? = null
    var buttonMsg: String? = null
    var goodsDetailsUrl: String? = null
}
