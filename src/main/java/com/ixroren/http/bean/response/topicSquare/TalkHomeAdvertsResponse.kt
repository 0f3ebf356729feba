package com.ixroren.http.bean.response.topicSquare

/**
 * 广告
 * */
data class TalkHomeAdvertsResponse(
    var title: String? = "",
    var image:  String? = "", //图片
    var url:  String? = ""//链接
)
