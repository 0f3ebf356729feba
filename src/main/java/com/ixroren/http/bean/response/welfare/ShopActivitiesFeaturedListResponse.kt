package com.ixroren.http.bean.response.welfare

/**
 * No SerializedName, so property names must match the JSON keys exactly.
 */
class ShopActivitiesFeaturedListResponse {
    var head_image: String? = null
    var url: String? = null
}
