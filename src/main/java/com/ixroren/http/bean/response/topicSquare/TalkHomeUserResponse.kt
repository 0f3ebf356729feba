package com.ixroren.http.bean.response.topicSquare

//话题广场-内容发布者
data class TalkHomeUserResponse(
    var id: String? = "" //用户id
)
