/*
 * Holds OAuth info: product name, logo, title, description and the listed content items.
 * silent_authorization is the only non-null field and stays false unless set.
 */
package com.ixroren.http.bean.response.web

class OAuthInfoResponse {
    var product_name: String? = null
    var logo: String? = null
    var operation_type: String? = null
    var oauth_title: String? = null
    var oauth_description: String? = null
    var silent_authorization: Boolean = false
    var apply_list: ArrayList<ApplyListItem>? = null

    class ApplyListItem {
        var content: String? = null
        var description: String? = null
    }
}
