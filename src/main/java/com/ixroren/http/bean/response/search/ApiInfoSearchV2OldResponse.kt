/*
 * Holds one info search result with title, content, images, source and publish times, and can nest
 * further results in items. No field is annotated, so JSON keys must match the field names
 * exactly.
 */
package com.ixroren.http.bean.response.search

/**info 搜索部分数据结构*/
class ApiInfoSearchV2OldResponse {
    var content: String? = null
    var contentKeywordPositions: List<ApiInfoSearchV2KeywordPositions>? = null
    /**图片的地址*/
    var detailImg:String?=null
    var hasLinkUrl:Int?=null
    var hits: String? = null
    var id: String? = null
    var img: String? = null
    var isComment: String? = null
    var items: List<ApiInfoSearchV2OldResponse>? = null
    var listImgs: List<String>? = null
    var listType: Int? = null
    var publishTime: String? = null
    var publishedTime: String? = null
    var source: String? = null
    var title: String? = null
    var titleKeywordPositions: List<ApiInfoSearchV2KeywordPositions>? = null
    /**跳转h5 链接*/
    var url: String? = null

    /**
     * Each entry gives a nullable start and end position that marks a keyword within the title or
     * content text.
     */
    class ApiInfoSearchV2KeywordPositions {
        var endPosition: Int? = null
        var startPosition: Int? = null

    }


}
