/*
 * Click callback for featured items: when fragment.isNoBindWx() is false, a non-null url is opened
 * with WebStart.start using the holder's context, and a null url is ignored.
 */
package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.welfare.ShopActivitiesFeaturedListResponse
import com.bralevo.activity.util.webUtil.WebStart
import kotlin.jvm.internal.Lambda

internal class ShopFeaturedListClick(private val fragment: ShopFragment) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        if (!fragment.isNoBindWx()) {
            holder.getModel<ShopActivitiesFeaturedListResponse>().url?.run {
                WebStart.start(holder.context,this)
            }
        }
    }
}
