package com.ixroren.http.bean.response.assist.informationServicePage

import com.google.gson.annotations.SerializedName

/**
 * @用途　: convenient_service; type "more_services" marks the "more" entry. id is never null, so it
 * can go into a list of ids as is.
 */
open class InformationServicePageConvenientService {
    var id: String = ""
    var title: String? = null
    var type: String? = null
    var image: String? = null
    var url: String? = null

    @SerializedName("original_id")
    var originalId: String? = null
    var homeImage: String? = null
}
