/*
 * One common-question entry with asker, problem, content, time, link and image list; all nullable.
 */
package com.ixroren.http.bean.response.zs_hao

/**
 * 交流-常见问题
 */
class SubscriptionAccountQuestionResponse {
    var nickName: String? = null
    var problem: String? = null
    var content: String? = null
    var createdAt: String? = null
    var url: String? = null
    var listImgs: List<String>? = null
}
