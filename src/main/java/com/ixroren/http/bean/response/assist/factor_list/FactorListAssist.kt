package com.ixroren.http.bean.response.assist.factor_list

/**
 * @用途　: 帮忙数据; link is the "more" page.
 */
open class FactorListAssist {
    var link: String? = null
    var data: List<FactorListAssistItemData>? = null
}
