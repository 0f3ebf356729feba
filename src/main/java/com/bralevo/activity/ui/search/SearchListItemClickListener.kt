/*
 * Handles taps on search result rows. It reads the row's ApiInfoSearchV2Response model and opens
 * ShortVideoActivity when listType is 200; otherwise it passes the item to the fragment's
 * startNewsActivity.
 */
package com.bralevo.activity.ui.search

import android.app.Activity
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.search.ApiInfoSearchV2Response
import com.bralevo.activity.ShortVideoActivity

internal class SearchListItemClickListener(
    private val fragment: SearchListFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val itemNews = holder.getModel<ApiInfoSearchV2Response>().apply {
            // Because apply is inline, this return exits invoke, so a short-video item never
            // reaches startNewsActivity. A null id is passed as null.
            if (listType != null && listType == 200) {
                ShortVideoActivity.startForResult(
                    fragment.context as Activity,
                    null,
                    null,
                    false,
                    "",
                    1,
                    "",
                    id?.toInt(),
                )
                return
            }
        }
        fragment.startNewsActivity(itemNews)
    }
}
