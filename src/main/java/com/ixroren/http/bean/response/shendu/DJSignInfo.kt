/*
 * Data class wrapping one nullable sign string, defaulting to null.
 */
package com.ixroren.http.bean.response.shendu

data class DJSignInfo(
    /**
     * 党建签名
     */
    var sign:String? = null
)
