/*
 * All five fields are nullable and lack defaults, so callers pass each.
 */
package com.bralevo.activity.bean

data class NewsChoiceShellListBean(
    var type:Int?,
    var id:Int?,
    var title:String?,
    var img:String?,
    var url:String?
)
