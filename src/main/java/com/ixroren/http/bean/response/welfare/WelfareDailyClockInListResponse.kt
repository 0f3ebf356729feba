/*
 * One day in the daily check-in list; every value, including the checked-in flag, arrives as a
 * nullable String.
 */
package com.ixroren.http.bean.response.welfare

class WelfareDailyClockInListResponse {
    var continuity: String? = null//连续打卡天数
    var point: String? = null//签到获得积分
    var magnification: String? = null//幸运倍数


    var isClockIn: String? = null//是否已经签到了
    var displayText: String? = null//前端显示文本
}
