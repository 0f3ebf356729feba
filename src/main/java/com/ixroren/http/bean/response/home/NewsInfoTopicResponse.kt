/*
 * One home-page topic row: the poster, the text with its time, pictures and the page to open.
 */
package com.ixroren.http.bean.response.home

/**
 * @用途　: 首页话题列表
 */
class NewsInfoTopicResponse {
    var title: String? = null
    var content: String? = null
    var contentTime: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var image: String? = null
    var thumb: String? = null
    var url: String? = null
}
