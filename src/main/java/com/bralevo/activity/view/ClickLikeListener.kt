package com.bralevo.activity.view

import com.ixroren.http.bean.response.comment.MyCommentHome
import com.ixroren.http.bean.response.comment.SubComment

/**
 * Told when the like button of a reply (SubCommentItem) is tapped.
 */
interface ClickLikeListener {
    fun like(model: SubComment)
    fun like(model: MyCommentHome.MyCommentHomeList) {}
}
