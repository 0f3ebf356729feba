/*
 * Handles a tap in the main title list. It moves the fragment's shared titleSelectPosition to the
 * tapped row, redraws the old and new rows here and in moreTitleList, and scrolls titleList to the
 * new position. It then stores the row's ids as requestPageIds and calls requestData.
 */
package com.bralevo.activity.ui.csj

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.ixroren.http.bean.response.video.DJTitleItemInfo
import com.bralevo.activity.util.CenterLayoutManager

internal class TitleOnClick(
    private val fragment: DJFragment,
    private val adapter: BindingAdapter
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int
    ) {
        val model = holder.getModel<DJTitleItemInfo>()
        // The previous selection is saved first, so its row can be redrawn without the highlight.
        val lastTitleSelectPosition = fragment.titleSelectPosition
        // This is updated before notifying, so TitleOnBind and MoreTitleOnBind see the new
        // selection.
        fragment.titleSelectPosition = holder.modelPosition
        adapter.notifyItemChanged(lastTitleSelectPosition)
        adapter.notifyItemChanged(fragment.titleSelectPosition)

        // 请求视频
        fragment.requestPageIds = model.ids

        // 重新定位
        val layoutManager = fragment.binding.titleList.layoutManager as CenterLayoutManager
        layoutManager.smoothScrollToPosition(
            fragment.binding.titleList,
            RecyclerView.State(),
            fragment.titleSelectPosition
        )
        // 同步到更多标题列表
        fragment.binding.moreTitleList.bindingAdapter.notifyItemChanged(
            lastTitleSelectPosition
        )
        // If the same row is tapped again, both notifications hit one position and only redraw it.
        fragment.binding.moreTitleList.bindingAdapter.notifyItemChanged(
            fragment.titleSelectPosition
        )
        // 重新请求视频列表
        fragment.requestData()
    }
}
