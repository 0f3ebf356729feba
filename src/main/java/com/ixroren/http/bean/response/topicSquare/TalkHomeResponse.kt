/*
 * Gson model holding info, content and advert lists, plus a title and an icon string for the info
 * section.
 */
package com.ixroren.http.bean.response.topicSquare

import com.google.gson.annotations.SerializedName

class TalkHomeResponse {
    /**
     * Filled from the JSON key infos.
     */
    @SerializedName("infos")
    var info: List<TalkHomeInfoResponse>? = null

    var contents: List<TalkHomeContentsResponse>? = null

    var adverts: List<TalkHomeAdvertsResponse>? = null

    //信息分区标题
    @SerializedName("infosTitle")
    var infoTitle: String?=""

    //信息分区图标
    @SerializedName("infosIcon")
    var infoIcon: String?=""
}
