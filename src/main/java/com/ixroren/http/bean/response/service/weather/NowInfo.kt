/*
 * Current weather conditions, all nullable strings; open so subclasses can extend it.
 */
package com.ixroren.http.bean.response.service.weather

open class NowInfo {
    /**
     * 天气
     */
    var weather: String? = null
    /**
     * 温度
     */
    var temperature: String? = null
    /**
     * 天气图片
     */
    var weather_pic: String? = null
}
