/*
 * Wraps a success callback for a sent comment as a function object. When invoked, it shows a
 * pending-review toast, passes the result to the wrapped callback, and then reports the comment on
 * infoId, with the user's open id, to data collection.
 */
package com.bralevo.activity.net

import android.content.Context
import com.hjq.toast.Toaster
import com.nf.datacollectlibrary.ZMYDataCollection
import com.ixroren.http.bean.response.comment.MyCommentHome
import com.bralevo.activity.util.Login

/**
 * 评论发送成功后的回调：提示、回传结果并上报统计
 */
internal class CommentSendListener(
    private val success: (MyCommentHome.MyCommentHomeList) -> Unit,
    private val infoId: String,
    private val context: Context
) : (MyCommentHome.MyCommentHomeList) -> Unit {

    override fun invoke(resp: MyCommentHome.MyCommentHomeList) {
        Toaster.show("评论成功，待审核")
        success(resp)
        ZMYDataCollection.commentArticle(infoId,Login.getUserOpenId(context)            )
    }
}
