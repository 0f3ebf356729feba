/*
 * Open holder of city data with one nullable string field.
 */
package com.ixroren.http.bean.response.service.weather

open class WeatherCityInfo {
    /**
     * 城市
     */
    var c5: String? = null
}
