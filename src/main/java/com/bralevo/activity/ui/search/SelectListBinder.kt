/*
 * Binds one section of a search sort panel: the row shows the section name and hosts a nested list
 * of that section's options, styled so that at most one option looks selected. The selected
 * position is not kept here but in the fragment's selectTimeIndex or selectTypeIndex, chosen by an
 * exact match on the section name. The fragment also gets a reference to the nested list for those
 * two sections. Sections with any other name still list their options, but get no highlight and no
 * click effect.
 */
package com.bralevo.activity.ui.search

import android.graphics.Color
import cn.alberia.payment.util.ext.getGet
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.bralevo.activity.R
import com.ixroren.http.bean.response.search.ApiInfoSearchFilterResponse
import com.ixroren.http.bean.response.search.SelectListItem
import com.bralevo.activity.databinding.FragmentSearchSortSelectListBinding
import com.bralevo.activity.databinding.FragmentSearchSortSelectListItemBinding

/**
 * Invoked as the bind callback for each section row, so it runs again whenever a holder is
 * rebound.
 */
class SelectListBinder(private val fragment: SearchListFragment): Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<SelectListItem>()
        val binding = holder.getBinding<FragmentSearchSortSelectListBinding>()
        binding.name.text = model.name
        // Exact string comparison: a section whose name differs by even one character is not
        // tracked by the fragment.
        if (model.name ==  "时间"){
            this.fragment.timeRecyclerView = binding.list
        }else if(model.name ==  "类型") {
            this.fragment.typeRecyclerView = binding.list
        }
        // The nested adapter is set up again on each bind, so the handlers below always capture
        // the current section model.
        binding.list.setup {
            addType<ApiInfoSearchFilterResponse.SelectOptions> { R.layout.fragment_search_sort_select_list_item }
            onBind {
                val item = getModel<ApiInfoSearchFilterResponse.SelectOptions>()
                val binding = getBinding<FragmentSearchSortSelectListItemBinding>()
                binding.name.text = item.name
                // model here is the outer section captured by the closure, not the option being
                // bound.
                if (model.name ==  "时间"){
                    // An index of -1 matches no position, so after a deselect every option is
                    // drawn unselected.
                    if (modelPosition == this@SelectListBinder.fragment.selectTimeIndex){
                        binding.body.setBackgroundColor(Color.parseColor("#ffffff"))
                        binding.body.setBorderWidth(getGet(R.dimen.dp_1))
                        binding.body.setBorderColor(Color.parseColor("#ED1C25"))
                        binding.name.setTextColor(Color.parseColor("#ED1C25"))
                    }else{
                        binding.body.setBackgroundColor(Color.parseColor("#ebeef4"))
                        // With zero width and a border colour equal to the background, unselected
                        // options show no visible border.
                        binding.body.setBorderWidth(0)
                        binding.body.setBorderColor(Color.parseColor("#ebeef4"))
                        binding.name.setTextColor(Color.parseColor("#4b4b4b"))
                    }
                }else if(model.name ==  "类型"){
                    if (modelPosition == this@SelectListBinder.fragment.selectTypeIndex){
                        binding.body.setBackgroundColor(Color.parseColor("#ffffff"))
                        binding.body.setBorderWidth(getGet(R.dimen.dp_1))
                        binding.body.setBorderColor(Color.parseColor("#ED1C25"))
                        binding.name.setTextColor(Color.parseColor("#ED1C25"))
                    }else{
                        binding.body.setBackgroundColor(Color.parseColor("#ebeef4"))
                        binding.body.setBorderWidth(0)
                        binding.body.setBorderColor(Color.parseColor("#ebeef4"))
                        binding.name.setTextColor(Color.parseColor("#4b4b4b"))
                    }
                }
            }
            // Clicking the selected option clears the selection, otherwise the selection moves to it
            onClick(R.id.body) {
                if (model.name ==  "时间"){
                    // The old index is saved before it is overwritten so that the previously
                    // selected row can be redrawn.
                    val last = this@SelectListBinder.fragment.selectTimeIndex
                    if (modelPosition == this@SelectListBinder.fragment.selectTimeIndex){
                        this@SelectListBinder.fragment.selectTimeIndex = -1
                        // Example: with selectTimeIndex 2, tapping position 2 sets it to -1 and
                        // redraws only row 2.
                        notifyItemChanged(last)
                    }else{
                        this@SelectListBinder.fragment.selectTimeIndex = modelPosition
                        notifyItemChanged(modelPosition)
                        // Example: moving from 2 to 4 redraws row 4 as selected and row 2 as
                        // unselected.
                        notifyItemChanged(last)
                    }
                }else if(model.name ==  "类型"){
                    val last = this@SelectListBinder.fragment.selectTypeIndex
                    if (modelPosition == this@SelectListBinder.fragment.selectTypeIndex){
                        this@SelectListBinder.fragment.selectTypeIndex = -1
                        notifyItemChanged(last)
                    }else{
                        this@SelectListBinder.fragment.selectTypeIndex = modelPosition
                        notifyItemChanged(modelPosition)
                        notifyItemChanged(last)
                    }
                }
            }
        }.setModels(model.options)
    }
}
