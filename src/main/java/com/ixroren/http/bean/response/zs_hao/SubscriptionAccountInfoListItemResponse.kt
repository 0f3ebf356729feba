/*
 * One article row of a subscription account, carrying the account's name, image and
 * authentication.
 */
package com.ixroren.http.bean.response.zs_hao

import com.google.gson.annotations.SerializedName

/**
 * Same keys as SubscriptionAccountDetailListItemResponse, plus source.
 */
class SubscriptionAccountInfoListItemResponse {
    /**
     * Absent keys leave the "" default; a JSON null still sets null.
     */
    var subscriptionId: String? = ""

    var subscriptionImage: String? = ""

    var subscriptionName: String? = ""

    var subscriptionAuthentication: String? = ""

    var title: String? = ""

    var hits: String? = ""

    var publishTime: String? = ""

    var listType: String? = ""

    var source: String? = ""

    @SerializedName(value = "url")
    var infoUrl: String? = ""

    /**
     * Unlike the strings, null when listImgs is absent.
     */
    @SerializedName(value = "listImgs")
    var listImages: List<String>? = null

    var id: String? = ""

    var infoId: String? = ""

    var isComment: String? = ""
}
