/*
 * Configures the activity list adapter by registering the item layout for
 * WelfareDaMaiActivityDataListResponse, then attaching create, bind and click callbacks built from
 * itemWidth and the fragment.
 */
package com.bralevo.activity.ui.shop

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.welfare.WelfareDaMaiActivityDataListResponse
import com.bralevo.activity.R
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.reflect.typeOf

/**
 * Registers the activity item layout and its create, bind and click callbacks on the adapter.
 */
internal class ShopActivityListSetup(private val itemWidth: Int, private val fragment: ShopFragment) : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView): Unit {
        // The pool is chosen by whether the model class is an interface, and either way every item
        // of that type gets R.layout.item_shop_activity.
        if (Modifier.isInterface(WelfareDaMaiActivityDataListResponse::class.java.modifiers)) setup.interfacePool.put(
            typeOf<WelfareDaMaiActivityDataListResponse>(),
            ShopActivityListAddType1(R.layout.item_shop_activity)) else setup.typePool.put(
           typeOf<WelfareDaMaiActivityDataListResponse>(),
            ShopActivityListAddType2(R.layout.item_shop_activity)
        )
        setup.onCreate(ShopActivityListCreate)
        setup.onBind(ShopActivityListBind(itemWidth, fragment))
        // Only taps on the R.id.body view trigger the click callback.
        setup.onClick(R.id.body, block = ShopActivityListClick(fragment))
    }

}
