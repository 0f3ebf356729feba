/*
 * Click callback for activity list items: when fragment.isNoBindWx() is false, it reads the
 * holder's WelfareDaMaiActivityDataListResponse and opens its url through fragment.jumpUrlToWeb.
 */
package com.bralevo.activity.ui.shop

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.welfare.WelfareDaMaiActivityDataListResponse
import kotlin.jvm.internal.Lambda

internal class ShopActivityListClick(private val fragment: ShopFragment) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        if (!fragment.isNoBindWx()) {
            val data = holder.getModel<WelfareDaMaiActivityDataListResponse>()
            // A null url makes the click do nothing.
            data.url?.run {
                fragment.jumpUrlToWeb(this)
            }
        }
    }
}
