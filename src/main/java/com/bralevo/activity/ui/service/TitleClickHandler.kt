/*
 * Handles a tap on a title. It moves the highlight from the old selectPosition to the tapped
 * item's model position, centers the strip on it, collapses the app bar and scrolls the fragment's
 * body list to that section. isClick is set before the programmatic scroll, so the fragment's
 * scroll listener skips the resulting change instead of recomputing the selection.
 */
package com.bralevo.activity.ui.service

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import android.graphics.Typeface
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemFragmentServiceMainTitleBinding
import com.bralevo.activity.util.CenterLayoutManager
import org.xutils.common.util.DensityUtil

internal class TitleClickHandler constructor(
    private val fragment: ServiceMainFragment,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // Tapping the current title does nothing.
        if (holder.modelPosition == fragment.selectPosition) {
            return
        }
        val previousPosition = fragment.selectPosition
        fragment.selectPosition = holder.modelPosition
        adapter.notifyItemChanged(previousPosition)
        adapter.notifyItemChanged(fragment.selectPosition)
        val centerLayoutManager = fragment.binding.titleList.layoutManager as CenterLayoutManager
        centerLayoutManager.smoothScrollToPosition(fragment.binding.titleList,
            RecyclerView.State(),
            fragment.selectPosition)

        // 点击一级标题后自动折叠工具栏，滑动到对应位置
        fragment.binding.appBarLayout.setExpanded(false)

        // This must be set before the scroll below, because the scroll is what triggers the
        // listener that consumes it.
        fragment.isClick = true
        // The offset of -10dp places the section 10dp above the list's top. The cast throws if
        // iconBodyList is still null, so the body page must already be bound.
        val linearLayoutManager = fragment.iconBodyList?.layoutManager
        (linearLayoutManager as LinearLayoutManager).scrollToPositionWithOffset(fragment.selectPosition, -DensityUtil.dip2px(10f))
    }
}

/**
 * The title strip: one quarter-width title per category, the selected one bold; a tap goes to
 * TitleClickHandler.
 */
internal class TitleSetup(private val width: Int, private val fragment: ServiceMainFragment) :
    (BindingAdapter, RecyclerView) -> Unit {
    override operator fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<String>(R.layout.item_fragment_service_main_title)
        setup.onBind {
            val binding = getBinding<ItemFragmentServiceMainTitleBinding>()
            binding.root.layoutParams = binding.root.layoutParams.apply { width = this@TitleSetup.width }
            binding.text.text = getModel<String>()
            binding.text.typeface = if (modelPosition == fragment.selectPosition) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        setup.onClick(R.id.itemView, block = TitleClickHandler(fragment, setup))
    }
}
