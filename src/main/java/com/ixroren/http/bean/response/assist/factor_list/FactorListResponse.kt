/*
 * Bundles two optional factor sections, each left null until set.
 */
package com.ixroren.http.bean.response.assist.factor_list

/**
 * @用途　: 外界因素数据
 */
 open class FactorListResponse {
    var zs12345: FactorList12345? = null
    var assist: FactorListAssist? = null
}
