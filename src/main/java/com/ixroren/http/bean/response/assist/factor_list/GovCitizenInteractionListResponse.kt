/*
 * Carries topic and reporter lists plus two order totals; every field is nullable.
 */
package com.ixroren.http.bean.response.assist.factor_list

/**
 * @用途　: 官员公民互动
 */
 open class GovCitizenInteractionListResponse {
    var topics: List<Topic>? = null
    var reporters: List<Reporter>? = null
    var order_total : Int? = null
    var order_feedback_total : Int? = null
}
