/*
 * Binds one sort option row. It shows the option's name, styles the default option red and bold
 * and every other option dark grey and regular, and records the default's position in the
 * fragment's sortSelectIndex.
 */
package com.bralevo.activity.ui.search

import android.graphics.Color
import android.graphics.Typeface
import android.view.View.GONE
import android.view.View.VISIBLE
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.search.ApiInfoSearchFilterResponse
import com.bralevo.activity.databinding.FragmentSearchSortListItemBinding

internal class SortItemBindHandler(
    private val searchListFragment: SearchListFragment, private val adapter: BindingAdapter
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ApiInfoSearchFilterResponse.PriorityTypeOptions>()
        val binding =
            if (holder.viewBinding == null) FragmentSearchSortListItemBinding.bind(holder.itemView)
                .apply { holder.viewBinding = this } else holder.viewBinding as FragmentSearchSortListItemBinding

        binding.name.text = model.name
        // Only is_default equal to 1 counts as selected, and both branches set colour and
        // typeface, so a recycled row never keeps the other style.
        if (model.is_default == null || model.is_default != 1) {
            binding.name.setTextColor(Color.parseColor("#333333"))
            binding.name.typeface = Typeface.DEFAULT
        } else {
            // Binding writes the selection as a side effect, and SortItemClickHandler later reads
            // this value as the previous choice.
            searchListFragment.sortSelectIndex = holder.modelPosition
            binding.name.setTextColor(Color.parseColor("#ED1C25"))
            binding.name.typeface = Typeface.DEFAULT_BOLD
        }
        // the last item has no divider line
        if (holder.modelPosition == (adapter.models?.size ?: 1) - 1) binding.line.visibility =
            GONE else binding.line.visibility = VISIBLE
    }
}
