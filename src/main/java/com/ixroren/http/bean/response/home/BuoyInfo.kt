package com.ixroren.http.bean.response.home

/**
 * Property names must equal the camelCase JSON keys; BuoyInfo2 reads the snake_case form.
 */
class BuoyInfo {
    /** 浮窗活动图 */
    var activityImg:String=""
    /**活动链接 */
    var activityUrl:String=""
    /**	banner id */
    var id:String=""
}
