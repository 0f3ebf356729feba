/*
 * Pairs a nullable AiUserInfo with a nullable AiWeather, either of which may be absent or
 * reassigned.
 */
package com.bralevo.activity.ui.ai

import com.ixroren.http.bean.response.ai.AiMain
import com.ixroren.http.bean.response.ai.AiWeather

data class AiTopInfo(
    var userinfo: AiMain.AiUserInfo?,
    var weather: AiWeather?,
)
