/*
 * Data holder with value equality, pairing a nullable title and url from a wake-up.
 */
package com.bralevo.activity.bean

data class WakeUpActivityBean (
    //唤醒app传递过来的标题
    var title:String?,
    //唤醒app跳转的url地址
    var url:String?
)
