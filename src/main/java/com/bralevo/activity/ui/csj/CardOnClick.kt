/*
 * Click handler for card rows: reads the clicked row's DJItemInfo and passes it with the
 * fragment's context to DJActivity.start.
 */
package com.bralevo.activity.ui.csj

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.video.DJItemInfo

internal class CardOnClick(private val fragment: DJFragment): Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int
    ) {
        val model = holder.getModel<DJItemInfo>()
        DJActivity.start(fragment.context,model)
    }
}
