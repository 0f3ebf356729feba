/*
 * Holds one info search result that Gson parses. SerializedName maps snake_case JSON keys such as
 * detail_img and list_type onto camelCase fields. Fields without the annotation, such as content,
 * hits, title and type, are read from keys that match their own names.
 */
package com.ixroren.http.bean.response.search

import com.google.gson.annotations.SerializedName

/**info 搜索部分数据结构*/
class ApiInfoSearchV2Response {
    var content: String? = null
    @SerializedName("content_keyword_positions")
    var contentKeywordPositions: List<ApiInfoSearchV2KeywordPositions>? = null
    /**图片的地址*/
    @SerializedName("detail_img")
    var detailImg:String?=null
    @SerializedName("has_link_url")
    var hasLinkUrl:Int?=null
    var hits: String? = null
    var id: String? = null
    var img: String? = null
    @SerializedName("is_comment")
    var isComment: String? = null
    /**
     * Nested results use this same class, so one result can carry a tree of further results of any
     * depth.
     */
    var items: List<ApiInfoSearchV2Response>? = null
    @SerializedName("list_imgs")
    var listImgs: List<String>? = null
    @SerializedName("list_type")
    var listType: Int? = null

    var type:String?= null
    /**更新日期*/
    @SerializedName("publish_time")
    var publishTime: String? = null
    @SerializedName("published_time")
    var publishedTime: String? = null
    var source: String? = null
    var title: String? = null
    @SerializedName("title_keyword_positions")
    var titleKeywordPositions: List<ApiInfoSearchV2KeywordPositions>? = null
    /**跳转h5 链接*/
    var url: String? = null

    class ApiInfoSearchV2KeywordPositions {
        @SerializedName("end_position")
        var endPosition: Int? = null
        @SerializedName("start_position")
        var startPosition: Int? = null

    }


}
