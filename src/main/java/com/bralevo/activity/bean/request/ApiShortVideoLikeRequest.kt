/*
 * Builds the like request map for a short video; page defaults to 1 when the caller leaves it out.
 */
package com.bralevo.activity.bean.request

class ApiShortVideoLikeRequest(
    var shortVideoId: String?,
    var page: Int? = 1
) : BaseRequestBean() {
    override fun createMap(): Map<String, Any?> {
        hashMap.apply {
            put("shortVideoId", shortVideoId)
            put("page", page)
        }
        return hashMap
    }
}
