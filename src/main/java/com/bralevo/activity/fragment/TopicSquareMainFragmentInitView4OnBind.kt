/*
 * Binds one TalkHomeInfoResponse row: its thumb goes into the row image view, and its title goes
 * into the row text.
 */
package com.bralevo.activity.fragment

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.topicSquare.TalkHomeInfoResponse
import com.bralevo.activity.databinding.ItemNewsChoiceShellListBinding
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.ImageUtil

class TopicSquareMainFragmentInitView4OnBind(
    private val fragment: TopicSquareMainFragment,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is built from the item view once and cached on the holder, so later binds
        // skip the lookup.
        val bind = holder.viewBinding ?: ItemNewsChoiceShellListBinding.bind(holder.itemView)
            .also { holder.viewBinding = it }
        bind as ItemNewsChoiceShellListBinding
        val model = holder.model as TalkHomeInfoResponse
        GlideImageUtil(
            holder.context,
            bind.itemNewsChoiceShellImg,
            model.thumb,
            0,
            0,
            0,
            0,
            2,
        )
        ImageUtil(fragment)
            .loadImage(model.thumb)
            .corner(4)
            .into(bind.itemNewsChoiceShellImg)
        // The title can be null (the click handler guards for it), and a TextView shows null text
        // as empty.
        bind.itemNewsChoiceShellText.text = model.title
    }
}
