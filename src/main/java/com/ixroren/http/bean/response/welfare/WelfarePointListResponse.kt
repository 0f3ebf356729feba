package com.ixroren.http.bean.response.welfare

/**
 * 积分排行; order is the rank, starting at 1.
 */
class WelfarePointListResponse {
    var order: Int? = null
    var nickName: String? = null
    var head: String? = null
    var newPoint: String? = null
}
