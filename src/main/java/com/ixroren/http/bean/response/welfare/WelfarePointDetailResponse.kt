/*
 * Point totals plus the itemized list of income and expense records.
 */
package com.ixroren.http.bean.response.welfare

class WelfarePointDetailResponse {
    var totalPoint: String? = null//积分支出
    var userTotalPoint: String? = null//总获得积分
    var items: List<WelfarePointDetailListResponse>? = null//收支明细
}
