/*
 * Builds the parameter map for a short-video comment like call, keyed by commentId.
 */
package com.bralevo.activity.bean.request

class ApiShortVideoCommentLikeRequest(
    var commentId: String?,
    var page: Int? = 1
) : BaseRequestBean() {
    override fun createMap(): Map<String, Any?> {
        hashMap.apply {
            put("commentId", commentId)
        }
        return hashMap
    }
}
