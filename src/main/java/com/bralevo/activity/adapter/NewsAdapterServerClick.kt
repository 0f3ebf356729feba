/*
 * Opens the tapped server item's detailPage through WebStart, using the holder's context.
 */
package com.bralevo.activity.adapter

import com.drake.brv.BindingAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.webUtil.WebStart

object NewsAdapterServerClick : (BindingAdapter.BindingViewHolder, Int) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val appInfo = holder.model as NewsInfo
        WebStart.start(holder.context,appInfo.detailPage)
    }
}
