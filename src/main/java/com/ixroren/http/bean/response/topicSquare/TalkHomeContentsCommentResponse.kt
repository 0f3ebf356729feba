package com.ixroren.http.bean.response.topicSquare

import com.google.gson.annotations.SerializedName

/**
 * 内容评论
 * */
data class TalkHomeContentsCommentResponse(
    var nickname: String? ="", //评论者昵称
    var comment: String? = "", //评论内容
    var like: Int? = 0, //点赞数量
    @SerializedName("createtime")
    var createTime: Long? = 0L //留言时间
)
