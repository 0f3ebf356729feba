/*
 * Handles a tap in the expanded title list. It moves the fragment's shared titleSelectPosition to
 * the tapped row, redraws the old and new rows in this list and in titleList, and scrolls to the
 * new position. It then stores the row's ids as requestPageIds and calls requestData.
 */
package com.bralevo.activity.ui.csj

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.ixroren.http.bean.response.video.DJTitleItemInfo
import com.bralevo.activity.util.CenterLayoutManager

internal class MoreTitleOnClick(
    private val fragment: DJFragment,
    private val adapter: BindingAdapter
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int
    ) {
        val model = holder.getModel<DJTitleItemInfo>()
        // The old position has to be read before it is overwritten, or the previously highlighted
        // row could not be redrawn.
        val lastTitleSelectPosition = fragment.titleSelectPosition
        // This is set before any notify call, so the rebinds compare against the new selection.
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
        // 同步到标题列表
        fragment.binding.titleList.bindingAdapter.notifyItemChanged(
            lastTitleSelectPosition
        )
        // Tapping the already selected row notifies the same position twice, which only redraws
        // that row.
        fragment.binding.titleList.bindingAdapter.notifyItemChanged(
            fragment.titleSelectPosition
        )
        // 重新请求视频列表
        fragment.requestData()
    }
}
