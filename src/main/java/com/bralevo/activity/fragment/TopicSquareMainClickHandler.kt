/*
 * Routes a click on a feed row by view ID. The single image opens a preview, the organization icon
 * or title opens its link, and the more button hands the row to the fragment's `TopicScreen`. A
 * tap on the row itself opens a detail page built from the topic and item IDs.
 */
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
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.getModel<TalkHomeContentsResponse>()
        if(viewId == R.id.image){
            // The preview gets the whole image list with the first image as the starting one.
            ImagePreviewStart.start(holder.context,model.images,model.images!![0])
        }else if (viewId == R.id.imgIcon || viewId == R.id.txtTitle) {
            // The link opens only when the organization has a non-empty `uri`; a missing topic
            // title becomes an empty string.
            if (model.organization != null && !model.organization?.uri.isNullOrEmpty()) {
                WebStart.start(holder.context, model.organization?.uri, model.info?.title ?: "")
            }
        } else if (viewId == R.id.imgMore){
            // The holder and model are passed on together with this fragment's refresh layout and
            // list.
            topicFragment.TopicScreen(holder, model, binding.refreshLayout, binding.list)
        } else if (viewId == R.id.itemView) {
            // The path takes the topic ID and then the item ID; a null `info` puts the text "null"
            // into the URL.
            WebStart.start(
                holder.context,
                "https://activity.news.example/vue/talk/#/detail/${model.info?.id}/${model.id}",
                model.info?.title ?: ""
            )
        }
    }
}
