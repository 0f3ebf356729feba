package com.ixroren.http.bean.response.zs_hao

/**
 * 积分排行 page; items are the rows.
 */
class SubscriptionDetailIntegerRankResponse {
    var items: List<SubscriptionDetailIntegerRankResponse>? = null
}
