/*
 * Takes a comment list item as a click callback and ignores it.
 */
package com.bralevo.activity

import com.ixroren.http.bean.response.comment.MyCommentHome

private object CommentListClickHandler : (MyCommentHome.MyCommentHomeList) -> Unit {
    override fun invoke(item: MyCommentHome.MyCommentHomeList) {
    }
}
