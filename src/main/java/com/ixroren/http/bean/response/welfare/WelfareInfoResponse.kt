/*
 * Holds the user's welfare points, a message and their check-in status.
 */
package com.ixroren.http.bean.response.welfare

import com.google.gson.annotations.SerializedName

class WelfareInfoResponse {

    var message: String? = null//	提示信息
    var point: String? = null//最高打卡积分
    var addPoint: String? = null//增加积分

    /**
     * Reads totalPoint or newPoint, whichever the response carries. Serializing always writes
     * totalPoint.
     */
    @SerializedName(value = "totalPoint", alternate = ["newPoint"])
    var totalPoint: String? = null//	总积分
    var continuity: Int? = null// 连续打卡天数

    var isClockIn: String? = null
}
