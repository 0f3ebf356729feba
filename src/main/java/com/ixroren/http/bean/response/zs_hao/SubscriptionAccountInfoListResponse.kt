/*
 * Pairs a list of info items with a list of account records.
 */
package com.ixroren.http.bean.response.zs_hao

class SubscriptionAccountInfoListResponse {
    var items: List<SubscriptionAccountInfoListItemResponse>? = null
    var subscriptionAccounts: List<SubscriptionAccountInfoResponse>? = null
}
