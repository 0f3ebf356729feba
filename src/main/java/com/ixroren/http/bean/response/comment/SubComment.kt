package com.ixroren.http.bean.response.comment

import com.google.gson.annotations.SerializedName

/**
 * @用途　: 二级评论; counts and flags arrive as text. The like flag is read as isLikes and written as
 * likes: one value, under the JSON key isLikes.
 */
class SubComment {
    var id: String? = null
    var nickName: String? = null
    var head: String? = null
    var content: String? = null
    var createTime: String? = null
    var likesCount: String? = null

    @SerializedName("isLikes")
    var likes: String? = null
    val isLikes: String? get() = likes
}
