/*
 * Handles a click by casting the holder's model to ApiInfoSearchV2OldResponse and passing it to
 * the activity to open; the view id is ignored.
 */
package com.bralevo.activity.ui.search

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.search.ApiInfoSearchV2OldResponse

class SearchActivityItemClick(
    private val activity: SearchActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.model as ApiInfoSearchV2OldResponse
        activity.startNewsActivity(model)
    }

}
