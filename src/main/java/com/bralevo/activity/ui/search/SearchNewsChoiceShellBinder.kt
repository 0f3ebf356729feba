/*
 * Binds a news-choice shell row from a search response. Each call sets only the row's image and
 * title on that holder.
 */
package com.bralevo.activity.ui.search

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.search.ApiInfoSearchV2OldResponse
import com.bralevo.activity.databinding.ItemNewsChoiceShellListBinding

internal class SearchNewsChoiceShellBinder(private val searchActivity: SearchActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemNewsChoiceShellListBinding>()
        val item = holder.getModel<ApiInfoSearchV2OldResponse>()
        binding.apply {
            // This uses showImage with no corner type, unlike the special-subject binders.
            searchActivity.showImage(itemNewsChoiceShellImg, item.img)
            itemNewsChoiceShellText.text = item.title
        }
    }
}
