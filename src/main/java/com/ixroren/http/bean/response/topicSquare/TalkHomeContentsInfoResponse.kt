package com.ixroren.http.bean.response.topicSquare

/**
 * 会议信息
 * */
data class TalkHomeContentsInfoResponse(
    var id: String? = "",
    var url: String? = "", //详情链接
    var title: String? = "" //主题
)
