/*
 * Data holder for one combined response: a nullable user record and nullable lists of adverts,
 * articles, hotspots and plain strings.
 */
package com.ixroren.http.bean.response.ai

import com.ixroren.http.bean.response.topicSquare.TalkHomeAdvertsResponse

data class AiMain(
    var userInfo: AiUserInfo?,
    var ads: MutableList<TalkHomeAdvertsResponse>?,
    var articles: MutableList<AiArticles>?,
    var hotspots:MutableList<AiHotspots>?,
    var guides:MutableList<String>?
) {
    data class AiUserInfo(
        var username:String,
        var days:String,
    )
    /**
     * Every field, is_comment included, is a non-null String, unlike the nullable Int is_comment
     * in NewsItemInfo.
     */
    data class AiArticles(
        var title:String,
        var url:String,
        var is_comment:String,
        var id:String,
        var video_images: List<String>? = null,
        var paper_time: Long? = null,
        var app_url: String? = null,
    )
    data class AiHotspots(
        var title:String,
        var url:String,
        var view: Int = 0,
        var question: String = "",
    )
}
