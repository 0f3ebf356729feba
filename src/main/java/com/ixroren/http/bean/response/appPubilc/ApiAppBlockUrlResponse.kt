/*
 * Holds two nullable URL lists read from JSON; either stays null when its key is absent.
 */
package com.ixroren.http.bean.response.appPubilc

import com.google.gson.annotations.SerializedName

class ApiAppBlockUrlResponse {

    @SerializedName("end_point_white_list")  //域名白名单
    var endPointWhiteList: List<String>? = null

    @SerializedName("share_block_url")       //域名黑名单
    var shareBlockUrl: List<String>? = null

}
