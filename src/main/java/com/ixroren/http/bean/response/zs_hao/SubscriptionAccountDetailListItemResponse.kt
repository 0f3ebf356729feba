/*
 * Holds one entry of a subscription account's detail list as a Gson-mapped bean. The JSON keys
 * "url" and "listImgs" fill infoUrl and listImages, and the other keys match their property names.
 * Its one method copies every field into a new SubscriptionAccountInfoListItemResponse, turning a
 * detail entry into an info-list entry.
 */
package com.ixroren.http.bean.response.zs_hao

import com.google.gson.annotations.SerializedName

class SubscriptionAccountDetailListItemResponse {
    /**
     * Each String field starts as an empty string but stays nullable, so readers must still handle
     * null.
     */
    var subscriptionId: String? = ""

    var subscriptionImage: String? = ""

    var subscriptionName: String? = ""

    var subscriptionAuthentication: String? = ""

    /** title */
    var title: String? = ""

    /** hits */
    var hits: String? = ""

    var publishTime: String? = ""

    var listType: String? = ""

    /** url */
    @SerializedName(value = "url")
    var infoUrl: String? = ""

    /** listImgs */
    @SerializedName(value = "listImgs")
    var listImages: List<String>? = null

    /** id */
    var id: String? = ""

    var infoId: String? = ""

    var isComment: String? = ""

    /**
     * Returns a new object on each call and assigns all thirteen fields one to one, so a field
     * added to this class must also be copied here.
     */
    fun getSubscriptionAccountInfoListItemResponse(): SubscriptionAccountInfoListItemResponse {
        val subscriptionAccountInfoListItemResponse = SubscriptionAccountInfoListItemResponse()
        subscriptionAccountInfoListItemResponse.subscriptionId = subscriptionId
        subscriptionAccountInfoListItemResponse.subscriptionImage = subscriptionImage
        subscriptionAccountInfoListItemResponse.subscriptionName = subscriptionName
        subscriptionAccountInfoListItemResponse.subscriptionAuthentication = subscriptionAuthentication
        subscriptionAccountInfoListItemResponse.title = title
        subscriptionAccountInfoListItemResponse.hits = hits
        subscriptionAccountInfoListItemResponse.publishTime = publishTime
        subscriptionAccountInfoListItemResponse.listType = listType
        subscriptionAccountInfoListItemResponse.infoUrl = infoUrl
        // The list reference is shared, not copied, so both objects see any change to it.
        subscriptionAccountInfoListItemResponse.listImages = listImages
        subscriptionAccountInfoListItemResponse.id = id
        subscriptionAccountInfoListItemResponse.infoId = infoId
        subscriptionAccountInfoListItemResponse.isComment = isComment
        return subscriptionAccountInfoListItemResponse
    }
}
