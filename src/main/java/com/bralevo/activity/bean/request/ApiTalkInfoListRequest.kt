package com.bralevo.activity.bean.request

/**
 * The topic-square list query: the search text.
 */
class ApiTalkInfoListRequest(var search: String?) : BaseRequestBean() {
    override fun createMap(): Map<String, Any?> {
        hashMap.apply {
            put("search", search)
        }
        return hashMap
    }
}
