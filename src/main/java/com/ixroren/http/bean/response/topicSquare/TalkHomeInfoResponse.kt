package com.ixroren.http.bean.response.topicSquare

//头条
data class TalkHomeInfoResponse(
    var id:  String? = "",
    var title:  String? = "",
    var thumb:  String? = "",
    var url:  String? = ""
)
