/*
 * Handles a tap on a card in a live-stream row. It reads the row's bind state from the inner
 * list's tag, then updates the hint text and status badge for the tapped item. When the tapped
 * card differs from the remembered selection, it stops the current feed player, stores the new
 * index under the row's key and prepares the cover view. It then redraws the old and new cards,
 * scrolls the row toward the new card and posts a visible-video playback pass on the outer list.
 */
package com.bralevo.activity.ui.video

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.video.NewsItemInfo
import com.bralevo.activity.databinding.IncludeNewsItemLiveModuleBinding
import com.bralevo.activity.util.CenterLayoutManager

/**
 * 子卡片点击监听。
 *
 * 负责切换当前选中的直播间，并为后续切换播放准备 cover 视图。
 */
internal class LiveModuleClickListener(
    private val itemBinding: IncludeNewsItemLiveModuleBinding,
    private val fragment: MainVideoFragment2,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // With no bind state in the tag, the tap is ignored.
        val bindState = itemBinding.liveList.tag as? MainVideoFragment2.LiveModuleBindState ?: return
        val oldPosition = fragment.getSelectedLiveIndex(bindState.module, bindState.position)
        val model: NewsItemInfo = holder.getModel()
        // 先更新提示文案和直播状态 badge
        fragment.updateLiveActionHint(itemBinding, model)
        itemBinding.liveBadge.setImageResource(fragment.getLiveStatusBadgeResId(model.live_status))
        // Tapping the selected card again only refreshes the hint and badge; e.g. old 2, tapped 2
        // skips the switch.
        if (oldPosition != holder.getModelPosition()) {
            fragment.currentFeedPlayerView?.stop()
            fragment.currentFeedPlayerView?.otherStop = true
            fragment.currentVideoKey = null
            // The selection is keyed by module and row position, so each row keeps its own choice.
            fragment.liveModuleSelectedIndex[fragment.getLiveModuleKey(bindState.module, bindState.position)] = holder.getModelPosition()
            val playView = itemBinding.playView
            fragment.prepareLiveModuleCover(playView, bindState.position, model)
            // Both positions are notified so the old and new cards rebind.
            adapter.notifyItemChanged(oldPosition)
            adapter.notifyItemChanged(holder.getModelPosition())
            itemBinding.liveList.layoutManager.apply {
                if (this is CenterLayoutManager) {
                    smoothScrollToPosition(itemBinding.liveList, RecyclerView.State(), holder.getModelPosition())
                }
            }
            // Posted to run after the current event; the binding is fetched again inside because
            // it may be null by then.
            fragment._binding?.list?.post {
                fragment._binding?.list?.let { list ->
                    val manager = list.layoutManager as? LinearLayoutManager ?: return@post
                    fragment.playVisibleVideoIfNeeded(list, manager)
                }
            }
        }
    }
}
