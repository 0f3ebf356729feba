package com.ixroren.http.bean.response.topicSquare

/**
 * 组织信息
 * */
data class TalkHomeOrganizationResponse(
    var name: String? = "",
    var logo: String? = "",
    var uri: String? = ""
)
