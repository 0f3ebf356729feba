/*
 * Handles a tap on a search result: listType 200 opens ShortVideoActivity for a result, and null
 * or any other listType goes to the fragment's startNewsActivity.
 */
package com.bralevo.activity.ui.search

import android.app.Activity
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.search.ApiInfoSearchV2Response
import com.bralevo.activity.ShortVideoActivity

internal class SearchListItemClickHandler(
    private val searchListFragment: SearchListFragment
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.getModel<ApiInfoSearchV2Response>()
        // listType 200 entries open the short video player, everything else the news page
        if (model.listType == null || model.listType != 200) {
            searchListFragment.startNewsActivity(model)
        } else {
            // The fragment's context is cast to Activity, and the model id is converted with
            // toInt, giving null when id is null.
            ShortVideoActivity.startForResult(
                    searchListFragment.context as Activity, null, null, false, "", 1, "", model.id?.toInt())
        }
    }
}
