/*
 * Binds one section row of the body list. The model is the section title, and the icons are taken
 * from data at the same model position, so the title list and data must stay index-aligned. It
 * records the title's top in fragment.topList, then fills a four-column grid with that section's
 * datas.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ServiceGridItemBinding
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.databinding.ItemServiceIconListBinding

internal class IconListBinder constructor(
    private val data: MutableList<ServiceResponse>,
    private val fragment: ServiceMainFragment,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.model as String
        val binding = holder.getBinding<ItemServiceIconListBinding>()

        val datas = data[holder.modelPosition].datas
        binding.text.text = model
        fragment.topList[holder.modelPosition] = binding.text.top
        // Stops the inner grid from taking scroll gestures away from the outer section list.
        binding.iconList.isNestedScrollingEnabled = false
        binding.iconList.grid(4, RecyclerView.VERTICAL, false, false)
            .setup(IconItemSetup(fragment))
            .models = datas
    }
}

/** The category rows of ServiceMainFragment's body: a title and its service grid (IconListBinder). */
internal class IconListSetup(
    private val data: MutableList<ServiceResponse>,
    private val fragment: ServiceMainFragment,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<String>(R.layout.item_service_icon_list)
        setup.onBind(IconListBinder(data, fragment))
    }
}

/** One service of a category grid: its icon and name; a tap opens the service. */
internal class IconItemSetup(private val fragment: ServiceMainFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<ServiceResponse.Item>(R.layout.service_grid_item)
        setup.onBind {
            val binding = getBinding<ServiceGridItemBinding>()
            val item = getModel<ServiceResponse.Item>()
            binding.name.text = item.title
            ImageUtil(fragment).loadImage(item.image).into(binding.image)
        }
        setup.onClick(R.id.itemView) {
            SkipActivityInfoUtil(fragment.context, getModel<ServiceResponse.Item>(), null, null)
        }
    }
}
