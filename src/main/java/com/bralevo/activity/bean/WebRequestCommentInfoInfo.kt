package com.bralevo.activity.bean

/**
 * A web page's request to comment: the news id and the comment replied to.
 */
class WebRequestCommentInfoInfo {
    var infoId: String? = null
    var parentId: String? = null
}
