/*
 * Describes one hot activity entry with a title, link and image.
 */
package com.ixroren.http.bean.response.assist.informationServicePage

import com.google.gson.annotations.SerializedName

/**
 * @用途　: hot_activity_index_list
 */
 open class InformationServicePageHotActivity {
    var title: String? = null
    var url: String? = null
    /**
     * The JSON key head_image fills this single string.
     */
    @SerializedName("head_image")
    var headImages: String? = null
}
