/*
 * Moves the sort selection to the tapped option and reloads the results. It clears is_default on
 * the previously selected model, sets it on the tapped one and redraws both rows. It then shows
 * loading, refreshes searchRefresh and calls selectWindowsSwitch(true).
 */
package com.bralevo.activity.ui.search

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.ixroren.http.bean.response.search.ApiInfoSearchFilterResponse

internal class SortItemClickHandler(
    private val searchListFragment: SearchListFragment, private val adapter: BindingAdapter
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val lastSelect = searchListFragment.sortSelectIndex
        searchListFragment.sortSelectIndex = holder.modelPosition
        // lastSelect must be a valid index into models, and tapping the already selected row
        // clears and then resets the same model, leaving it selected.
        val lastData = adapter.models?.get(lastSelect)
        if (lastData is ApiInfoSearchFilterResponse.PriorityTypeOptions) lastData.is_default = 0
        holder.getModel<ApiInfoSearchFilterResponse.PriorityTypeOptions>().is_default = 1

        // Redrawing both rows lets SortItemBindHandler apply the new styling, and it also sets
        // sortSelectIndex again from the is_default flag.
        adapter.notifyItemChanged(lastSelect)
        adapter.notifyItemChanged(searchListFragment.sortSelectIndex)
        searchListFragment.binding.searchRefresh.apply {
            showLoading()
            refresh()
        }
        searchListFragment.selectWindowsSwitch(true)
    }
}
