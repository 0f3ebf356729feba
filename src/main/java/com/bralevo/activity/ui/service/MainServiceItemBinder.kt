/*
 * Binds each row of the service tab's outer list by switching on its layout id, which is the view
 * type registered with addType in MainServiceFragment. Banner rows are sized from the screen
 * width, and menu rows become a five-column grid. The information row becomes a two-column
 * staggered list whose cards are bound by InformationItemBinder.
 */
package com.bralevo.activity.ui.service

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.alberia.payment.util.ext.getGet
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemFragmentMainServiceBannerBinding
import com.bralevo.activity.databinding.ItemFragmentMainServiceListBinding
import com.bralevo.activity.databinding.ItemFragmentMainServiceMenuBinding

/**
 * 主界面 - 服务
 */
internal class MainServiceItemBinder(
    private val screenWidth: Int,
    private val fragment: MainServiceFragment
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_fragment_main_service_banner -> {
                val binding = holder.getBinding<ItemFragmentMainServiceBannerBinding>()
                val model = holder.getModel<BannerModel>()
                // Two thirds of the width left after subtracting getGet(R.dimen.dp_16). For
                // example, a width of 1080 and a value of 48 give 1032 * 2 / 3 = 688.
                val cusHeight: Int = (screenWidth - getGet(R.dimen.dp_16)) * 2 / 3 
                binding.banner.init(
                    fragment.requireContext(),
                    1,
                    cusHeight,
                    "0",
                    0,
                    "1"
                )
                binding.banner.setTouchSkipListener(bannerTouchSkip(model, fragment))
                binding.banner.update(model.homeSides)


            }
            R.layout.item_fragment_main_service_menu -> {
                val binding = holder.getBinding<ItemFragmentMainServiceMenuBinding>()
                val model = holder.getModel<MenuModel>()

                // Each bind builds a fresh five-column grid adapter, configured by menuListSetup,
                // and replaces its models with the row's services.
                binding.recyclerView.grid(5).setup {
                    menuListSetup(fragment)
                }.models = model.convenientService

            }
            R.layout.item_fragment_main_service_list -> {
                val binding = holder.getBinding<ItemFragmentMainServiceListBinding>()
                val model = holder.getModel<InformationModel>()

                // Stored so that load-more pages in MainServiceFragment can append into this
                // nested list.
                fragment.serverListView = binding.recyclerView
                binding.root.setEnableLoadMore(true)
                binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // With no view cache, cards that scroll off go straight to the pool and are bound
                // again through InformationItemBinder when they return.
                binding.recyclerView.setItemViewCacheSize(0)
                binding.recyclerView.setup {
                    addType<InformationServicePageInfo>(R.layout.item_fragment_main_service_list_item)
                    onBind(InformationItemBinder)
                }.models = model.infoList
            }
        }
    }
}

private fun bannerTouchSkip(model: BannerModel, fragment: MainServiceFragment) = TouchSkipImpl(model, fragment)
