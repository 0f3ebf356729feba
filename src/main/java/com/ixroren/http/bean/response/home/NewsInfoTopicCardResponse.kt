package com.ixroren.http.bean.response.home

/**
 * @用途　: 首页话题卡片; topicPage opens the topic, detailPage the post.
 */
class NewsInfoTopicCardResponse {
    var title: String? = null
    var content: String? = null
    var avatar: String? = null
    var topicPage: String? = null
    var detailPage: String? = null
}
