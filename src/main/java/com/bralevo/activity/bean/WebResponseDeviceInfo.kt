package com.bralevo.activity.bean

/**
 * Only systemInfo and systemName default to non-null values.
 */
data class WebResponseDeviceInfo(
    var systemInfo:String="Android", //系统信息 string	操作系统：iOS、Android
    var systemName:String="Android", //系统名称 string
    var version: String? = null, //app版本号 string
    var brand:String? = null, //设备品牌 string
    var systemVersion:String? = null, //操作系统版本号 string
    var deviceId:String? = null, //设备id string
)
