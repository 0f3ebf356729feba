/*
 * Wraps a DaMai goods payload: the welfare activity, the point-earning text lines, the goods
 * entries and a link to more.
 */
package com.ixroren.http.bean.response.welfare

import com.google.gson.annotations.SerializedName

class WelfareDaMaiGoodsResponse {

    @SerializedName(value = "welfare_activity")
    var welfareActivity: WelfareDaMaiActivityListResponse? = null

    @SerializedName(value = "get_point_info")
    var getPointInfo: List<String>? = null

    /**
     * Each item may come from either key spelling allowed in WelfareDaMaiGoodListResponse.
     */
    var items: List<WelfareDaMaiGoodListResponse>? = null

    var more_link: String? = null

}
