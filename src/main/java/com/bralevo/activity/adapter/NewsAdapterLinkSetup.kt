/*
 * Wires a BindingAdapter for link rows. NewsInfo models map to item_shen_zhong_link, binding is
 * handled by NewsAdapterLinkBinder, and taps on the itemView id go to NewsAdapterLinkClick.
 */
package com.bralevo.activity.adapter

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo

import kotlin.reflect.typeOf

object NewsAdapterLinkSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        // Interface models are matched through the interface pool, concrete ones through the type pool
        if (NewsInfo::class.java.isInterface)
            setup.interfacePool.put(typeOf<NewsInfo>(), NewsAdapterLinkLayoutType1(R.layout.item_shen_zhong_link))
        else
            setup.typePool.put(typeOf<NewsInfo>(), NewsAdapterLinkLayoutType2(
                R.layout.item_shen_zhong_link))
        setup.onBind(NewsAdapterLinkBinder)
        // Inside the lambda, this is the clicked holder and it is the clicked view id.
        setup.onClick(R.id.itemView) { NewsAdapterLinkClick(this, it) }
    }
}
