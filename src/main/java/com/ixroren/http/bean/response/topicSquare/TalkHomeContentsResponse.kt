package com.ixroren.http.bean.response.topicSquare

import com.google.gson.annotations.SerializedName

//话题广场-内容
data class TalkHomeContentsResponse(
    var id: String? = "",//内容id
    var nickname:  String? = "",//用户名
    var content: String? = "", //咨询内容
    var images: List<String>?= null, //图片
    var cover:  String? = "", //视频封面
    var organization: TalkHomeOrganizationResponse? = null, //组织信息
    var type: String? = "", //类别,为空时随样式
    var like: Int? = 0, //点赞数量
    @SerializedName("createtime")
    var createTime: Long? = 0L,  //创建时间
    var comment: List<TalkHomeContentsCommentResponse>? = null, //评论列表
    var info: TalkHomeContentsInfoResponse? = null,  //会议信息
    var user: TalkHomeUserResponse? = null, //发布者
)
