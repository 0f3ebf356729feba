/*
 * Welfare records grouped under one date and its weekday.
 */
package com.ixroren.http.bean.response.welfare

class WelfarePointResponse {
    var date: String? = null//日期
    var week: String? = null//星期
    var welfareRecords: List<WelfarePointListResponse>? = null//福利记录
}
