package com.ixroren.http.bean.response.welfare

/**
 * welfare_activity: the activity strip's title, introduction and cards.
 */
class WelfareDaMaiActivityListResponse {
    var title: String? = null
    var introduce: String? = null
    var data: List<WelfareDaMaiActivityDataListResponse>? = null
}
