/*
 * The list request CommentList2Activity's pull-to-refresh names: one page of the article's top-level
 * comments (each with its replies) into the screen's list; the page index is the refresh layout's.
 */
package com.bralevo.activity

import android.content.Context
import com.drake.net.Get
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.comment.MyCommentHome
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadComments(context: Context, activity: CommentList2Activity) {
    val refresh = activity.binding.refresh
    val page = Get<MyCommentHome>(ProductionApi.commentListForNews(activity.newsId)) {
        param("page", refresh.index)
    }.await()
    refresh.addData(page.list) { itemCount < (page.total ?: 0) }
}
