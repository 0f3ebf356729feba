package com.bralevo.activity.fragment

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentTopicSquareListBinding
import com.bralevo.activity.util.ImagePreviewStart
import com.bralevo.activity.util.webUtil.WebStart

/**
 * 列表点击事件处理器
 * 支持按 ID 点击（图片预览、更多、外链等）
 */
internal class TopicSquareMainClickHandler(
    private val topicFragment: TopicSquareMainFragment,
    private val binding: FragmentTopicSquareListBinding,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, i: Int) {
        val model = onClick.getModel<TalkHomeContentsResponse>()
        // R.id.image is visible only for single-image items, so images holds at least one entry
        // here.
        if(i == R.id.image){
            ImagePreviewStart.start(onClick.context,model.images,model.images!![0])
        }else if (i == R.id.imgIcon || i == R.id.txtTitle) {
            // Header taps do nothing unless the organization has a non-empty uri.
            if (model.organization != null && !model.organization?.uri.isNullOrEmpty()) {
                WebStart.start(onClick.context, model.organization?.uri, model.info?.title ?: "")
            }
        } else if (i == R.id.imgMore){
            topicFragment.TopicScreen(onClick, model, binding.refreshLayout, binding.list)
        } else if (i == R.id.itemView) {
            // The detail page is addressed by the topic id followed by the content id. The title
            // falls back to empty when there is no topic.
            WebStart.start(
                onClick.context,
                "https://activity.news.example/vue/talk/#/detail/${model.info?.id}/${model.id}",
                model.info?.title ?: ""
            )
        }
    }
}
