/*
 * Opens the clicked article. It reads the row's AiArticles model and passes its url, comment flag
 * and id to WebStart.startNews; a null model passes nulls.
 */
package com.bralevo.activity.ui.ai

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.ai.AiMain
import com.bralevo.activity.util.webUtil.WebStart

// 主界面文章列表展示项 点击实现
object AiArticlesOnClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.getModel<AiMain.AiArticles?>()
        WebStart.startNews(
            holder.context,
            model?.url,
            isComment = model?.is_comment,
            id = model?.id
        )
    }
}
