package com.ixroren.http.bean.response.assist.factor_list

/**
 * @用途　: 12345 热线数据; link is the "more" page.
 */
open class FactorList12345 {
    var link: String? = null
    var data: List<FactorList12345ItemData>? = null
}
