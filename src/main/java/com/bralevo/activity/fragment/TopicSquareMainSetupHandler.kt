/*
 * Configures the feed list adapter. It registers the single item model type with its layout,
 * attaches the bind handler, and attaches the click handler for a fixed set of view IDs. Both
 * handlers share this fragment, and the click handler also gets the fragment's binding.
 */
package com.bralevo.activity.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentTopicSquareListBinding

/**
 * 列表初始化配置：多类型、绑定、点击
 */
internal class TopicSquareMainSetupHandler(
    private val topicFragment: TopicSquareMainFragment,
    private val binding: FragmentTopicSquareListBinding,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Items of type `TalkHomeContentsResponse` are laid out using
        // `TopicSquareMainFragmentInitView5ContentsType`.
        setup.addType<TalkHomeContentsResponse>(TopicSquareMainFragmentInitView5ContentsType)

        setup.onBind(TopicSquareMainBindHandler(topicFragment))

        // Only these five IDs reach the click handler, and they match its branches one for one.
        setup.onClick(
            R.id.itemView,
            R.id.image,
            R.id.imgMore,
            R.id.imgIcon,
            R.id.txtTitle,
            block = TopicSquareMainClickHandler(topicFragment, binding)
        )
    }
}
