/*
 * Holds a news item's like, favourite and comment state, its poster and its card date. Every field
 * starts as null, so callers must null-check each one before use.
 */
package com.ixroren.http.bean.response.web

class NewsStatusResponse {
    var is_like //是否点赞
            : Int? = null
    var is_favorite //是否收藏
            : Int? = null
    var info_like_num //点赞数
            : Int? = null
    var comment_count //评论数
            : Int? = null
    var is_comment //是否可以评论
            : Int? = null
    var posterImage //海报图片
            : String? = null
    /**
     * Nested poster with its own URL and pixel size, kept apart from the posterImage string.
     */
    var poster: Poster? = null
    var date: CardDate? = null

    class Poster {
        var url //图片地址
                : String? = null
        var width //图片宽度
                : Int? = null
        var height //图片高度
                : Int? = null
    }

    /**
     * The date is split into display-ready strings, not held as a single date value.
     */
    class CardDate {
        var year //年份
                : String? = null
        var month_day //月 日
                : String? = null
        var weekday //星期
                : String? = null
    }

}
