/*
 * Pairs city details with current conditions; either may be null.
 */
package com.ixroren.http.bean.response.service.weather

open class WeatherResponse {
    var cityInfo: WeatherCityInfo? = null
    var now: NowInfo? = null
}
