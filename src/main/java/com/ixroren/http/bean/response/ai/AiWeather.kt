/*
 * Holds weather display fields as nullable strings with no defaults, so every constructor call
 * must pass all five.
 */
package com.ixroren.http.bean.response.ai

data class AiWeather(
    var pic: String?,
    var temperature: String?,
    var weather: String?,
    var aqi: String?,
    var greetings: String?
)
