/*
 * Supplies the ViewPager2's only page, reusing a list layout. It turns off refresh and load-more,
 * sets a grey background, zeroes the list's side margins and shows one row per section title. On
 * bind it hands the inner list to the fragment and calls initScroll, which links this list's
 * scrolling to the title highlight. Title and row order both follow data, so index i means data[i]
 * in both.
 */
package com.bralevo.activity.ui.service

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.adapter.BindingViewHolder
import com.bralevo.activity.databinding.FragmentTopicSquareListBinding

class ServiceBodyAdapter(private val data: MutableList<ServiceResponse>, private var fragment: ServiceMainFragment) :
    RecyclerView.Adapter<BindingViewHolder<FragmentTopicSquareListBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<FragmentTopicSquareListBinding> {
        val binding = FragmentTopicSquareListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<FragmentTopicSquareListBinding>, position: Int) {
        val binding = holder.viewBinding
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setBackgroundColor(Color.parseColor("#F8F8F8"))
        (binding.list.layoutParams as FrameLayout.LayoutParams).setMarginStart(0)
        (binding.list.layoutParams as FrameLayout.LayoutParams).setMarginEnd(0)
        // One title string per section, in data's order. IconListBinder uses each row's position
        // to look up the icons.
        val land = data.map {
            it.title
        }
        // Must come before initScroll, which attaches its listener to iconBodyList.
        fragment.iconBodyList = binding.list
        fragment.initScroll()
        binding.list.linear().setup(IconListSetup(data, fragment)).models = land

    }

    /**
     * A single page holds all sections.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
