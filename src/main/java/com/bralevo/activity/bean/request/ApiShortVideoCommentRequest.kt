/*
 * Turns a short-video id and comment text into a request map; null fields stay in it as null
 * entries.
 */
package com.bralevo.activity.bean.request

class ApiShortVideoCommentRequest(
    var shortVideoId: String?,
    var content: String?
) : BaseRequestBean() {
    override fun createMap(): Map<String, Any?> {
        hashMap.apply {
            put("shortVideoId", shortVideoId)
            put("content", content)
        }
        return hashMap
    }
}
