package com.bralevo.activity.ui.service

import com.ixroren.http.api.Api

/** Web addresses of the service pages (the 12345 and assist boards open their lists under API_NEW). */
object Constants {
    val API_NEW: String = Api.url_activity("/mobile/service/")
}
