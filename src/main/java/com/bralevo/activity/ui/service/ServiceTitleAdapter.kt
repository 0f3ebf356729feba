/*
 * Single-row RecyclerView adapter whose one row holds a nested list of service sections, each a
 * title above a three-column icon grid. Binding that row turns off refresh and load-more, gives
 * the inner list to the activity, calls initScroll, then fills the inner list with titles from
 * serviceDataNew.list. After layout, each section writes its title's top offset into
 * activity.topList under its own index.
 */
package com.bralevo.activity.ui.service

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.R
import com.bralevo.activity.adapter.BindingViewHolder
import com.bralevo.activity.databinding.FragmentTopicSquareListBinding
import com.bralevo.activity.databinding.ItemServiceIconListBinding
import com.bralevo.activity.databinding.ServiceGridItemBinding
import com.bralevo.activity.util.ImageUtil

class ServiceTitleAdapter(private val activity: MoreServiceActivity) : RecyclerView.Adapter<BindingViewHolder<FragmentTopicSquareListBinding>>() {
    /**
     * Always one row, because the sections live in the inner list rather than in this adapter.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<FragmentTopicSquareListBinding> {
        return BindingViewHolder(FragmentTopicSquareListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<FragmentTopicSquareListBinding>, position: Int) {
        val behavior = holder.viewBinding
        behavior.refreshLayout.setEnableRefresh(false)
        behavior.refreshLayout.setEnableLoadMore(false)
        behavior.refreshLayout.setEnableAutoLoadMore(false)
        behavior.refreshLayout.setBackgroundColor(Color.parseColor("#F8F8F8"))
        (behavior.list.layoutParams as FrameLayout.LayoutParams).marginStart = 0
        (behavior.list.layoutParams as FrameLayout.LayoutParams).marginEnd = 0
        // Index i of these titles matches index i of serviceDataNew.list, which the children
        // lookup below relies on; a null list gives null models.
        val items = activity.serviceDataNew.list?.map { it.title }
        // Set before initScroll is called, so the activity already holds the inner list at that
        // point.
        activity.iconBodyList = behavior.list
        activity.initScroll()
        behavior.list.linear().setup {
            addType<String> {
                R.layout.item_service_icon_list
            }
            onBind {
                val model = getModel<String>()
                val behavior = getBinding<ItemServiceIconListBinding>()
                // Only the last section shows the bottom spacer
                val adapterModels = models
                // With 4 sections, only modelPosition 3 gives 3 + 1 == 4 and shows the spacer.
                if (adapterModels != null && modelPosition + 1 == adapterModels.size) {
                    behavior.bottomView.visibility = View.VISIBLE
                } else {
                    behavior.bottomView.visibility = View.GONE
                }
                // Requires serviceDataNew.list to be non-null when a section binds.
                val serviceIcons = activity.serviceDataNew.list!![modelPosition].children
                behavior.text.text = model
                // Copied into a local so the posted block writes to the index this row was bound
                // for.
                val position = modelPosition
                // Posted so that top is read after the text view has been laid out.
                behavior.text.post {
                    val top = behavior.text.top
                    activity.topList[position] = top
                }
                behavior.iconList.isNestedScrollingEnabled = false
                // The grid's own scrolling is off, so only the outer list scrolls.
                behavior.iconList.grid(3, RecyclerView.VERTICAL, scrollEnabled = false).setup {
                    addType<ServiceResponse.Item> { R.layout.service_grid_item }
                    onBind {
                        val item = getModel<ServiceResponse.Item>()
                        getBinding<ServiceGridItemBinding>().name.text = item.title
                        ImageUtil(activity).loadImage(item.image).into(getBinding<ServiceGridItemBinding>().image)
                    }
                }.models = serviceIcons
            }
        }.models = items
    }
}
