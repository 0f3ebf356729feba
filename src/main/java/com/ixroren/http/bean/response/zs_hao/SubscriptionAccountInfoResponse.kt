package com.ixroren.http.bean.response.zs_hao

/**
 * alreadySubscription is 1 when the user follows the account.
 */
class SubscriptionAccountInfoResponse {
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var backgroundImage: String? = null
    var authentication: String? = null
    var briefIntroduction: String? = null
    var alreadySubscription: Int? = null
}
