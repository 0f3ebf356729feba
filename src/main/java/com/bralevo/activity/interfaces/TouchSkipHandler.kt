/*
 * Reports page, item count, position and type; onSubCommentLike is optional, with an empty
 * default.
 */
package com.bralevo.activity.interfaces

import com.ixroren.http.bean.response.comment.SubComment

interface TouchSkipHandler {
    fun onTouchSkipHandler(indexPage: Int, itemCount: Int, position: Int, type: Int)

    fun onSubCommentLike(subComment: SubComment, position:Int, subPosition:Int){}
}
