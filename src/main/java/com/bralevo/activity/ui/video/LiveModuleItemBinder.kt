/*
 * Binds one card in a live-stream row: it creates the sub-item view binding once per holder and
 * sets the cover image with a rounded center crop. It also sets the title and loads the status
 * badge from the resource ID the fragment returns for the live status.
 */
package com.bralevo.activity.ui.video

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.video.NewsItemInfo
import com.bralevo.activity.databinding.IncludeNewsItemLiveModuleSubItemBinding
import com.bralevo.activity.util.ImageUtil

/**
 * 直播模块子卡片绑定器。
 *
 * 负责把 [NewsItemInfo] 绑定成直播列表中的一格卡片，
 * 包括封面图、标题和直播状态 badge。
 */
internal class LiveModuleItemBinder(
    private val fragment: MainVideoFragment2
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is stored on the holder and reused when the view is recycled.
        if (holder.viewBinding == null) {
            holder.viewBinding = IncludeNewsItemLiveModuleSubItemBinding.bind(holder.itemView)
        }
        val binding = holder.viewBinding as IncludeNewsItemLiveModuleSubItemBinding
        val model: NewsItemInfo = holder.getModel()
        val imageUtil = ImageUtil(binding.image.context)
        // img wins even when empty; only a null img falls back to the first list image, or to an
        // empty string.
        val imageUrl = model.img ?: model.list_imgs?.firstOrNull().orEmpty()
        imageUtil.loadImage(imageUrl)
            .centerCropCorner(6)
            .into(binding.image)
        // A null or blank title gives empty text, clearing any title left on a recycled view.
        binding.title.text = buildString {
            if (!model.title.isNullOrBlank()) {
                append(model.title)
            }
        }
        // 显示直播状态 badge
        ImageUtil(binding.liveBadge.context)
            .placeholder(0)
            .loadImage(fragment.getLiveStatusBadgeResId(model.live_status))
            .into(binding.liveBadge)
    }
}
