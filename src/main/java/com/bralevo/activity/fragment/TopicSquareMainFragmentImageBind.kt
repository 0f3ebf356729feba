/*
 * Binds one String model of the image grid to its image view, loading it through ImageUtil tied to
 * the fragment.
 */
package com.bralevo.activity.fragment

import com.drake.brv.BindingAdapter
import com.bralevo.activity.databinding.ViewTopicSquareImageGroupType2ImageBinding
import com.bralevo.activity.util.ImageUtil

class TopicSquareMainFragmentImageBind(
    private val fragment: TopicSquareMainFragment,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is built from the item view on the first bind and kept on the holder, so a
        // recycled holder reuses it.
        val bind = holder.viewBinding
            ?: ViewTopicSquareImageGroupType2ImageBinding.bind(holder.itemView)
                .also { holder.viewBinding = it }
        bind as ViewTopicSquareImageGroupType2ImageBinding
        val model = holder.model as String
        ImageUtil(fragment)
            .loadImage(model)
            .into(bind.image)
    }
}
