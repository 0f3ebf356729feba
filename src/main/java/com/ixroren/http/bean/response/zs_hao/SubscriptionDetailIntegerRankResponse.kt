package com.ixroren.http.bean.response.zs_hao

/**
 * 积分排行 page and its rows, one class for both: the page's items are the rows, and each row
 * holds rank, nickName, head and point.
 */
class SubscriptionDetailIntegerRankResponse {
    var items: List<SubscriptionDetailIntegerRankResponse>? = null
    var rank: Int? = null
    var nickName: String? = null
    var head: String? = null
    var point: String? = null
}
