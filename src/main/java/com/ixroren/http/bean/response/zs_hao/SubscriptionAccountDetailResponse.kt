/*
 * Gson-mapped bean for a subscription account detail page: summary and share text, one nested
 * account record, and the list entries shown on it.
 */
package com.ixroren.http.bean.response.zs_hao

class SubscriptionAccountDetailResponse {
    /** subscriptionName */
    var subscriptionName: String? = ""

    /** summary */
    var summary: String? = ""

    /** shareImage */
    var shareImage: String? = ""

    /** shareUrl */
    var shareUrl: String? = ""

    /** subscriptionAccounts */
    var subscriptionAccounts: SubscriptionAccountInfoResponse? = null

    /** items */
    var items: List<SubscriptionAccountDetailListItemResponse>? = null
}
