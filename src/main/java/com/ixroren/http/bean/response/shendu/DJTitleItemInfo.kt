/*
 * Named entry carrying a nullable list of integer ids.
 */
package com.ixroren.http.bean.response.shendu

data class DJTitleItemInfo(
    var name:String? = null,
    var ids:List<Int>? = null
)
