/*
 * Wires a BindingAdapter for 12345-server rows. NewsInfo maps to item_12345_server, each newly
 * created holder gets the fixed itemWidth, and binding and taps go to NewsAdapterServerBind and
 * NewsAdapterServerClick.
 */
package com.bralevo.activity.adapter

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo

import kotlin.reflect.typeOf

class NewsAdapterServerSetup(private val itemWidth: Float) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        // Interface models are matched through the interface pool, concrete ones through the type pool
        if (NewsInfo::class.java.isInterface)
            setup.interfacePool.put(typeOf<NewsInfo>(), NewsAdapterServerLayoutType1(R.layout.item_12345_server))
        else
            setup.typePool.put(typeOf<NewsInfo>(), NewsAdapterServerLayoutType2(
                R.layout.item_12345_server))
        // The width is applied once when a holder is created, not on each bind, because every row
        // gets the same itemWidth.
        setup.onCreate(NewsAdapterServerCreate(itemWidth))
        setup.onBind(NewsAdapterServerBind)
        setup.onClick(R.id.itemView) { NewsAdapterServerClick(this, it) }
    }
}
