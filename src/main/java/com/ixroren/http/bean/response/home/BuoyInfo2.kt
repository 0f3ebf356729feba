/*
 * Holds a floating activity entry that Gson fills from the keys activity_img, activity_url and id.
 */
package com.ixroren.http.bean.response.home

import com.google.gson.annotations.SerializedName

class BuoyInfo2 {
    /** 浮窗活动图 */
    @SerializedName("activity_img")
    var activityImg:String=""
    /**活动链接 */
    @SerializedName("activity_url")
    var activityUrl:String=""
    /**	banner id */
    var id:String=""
}
