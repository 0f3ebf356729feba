/*
 * Configures the card list adapter by mapping DJItemInfo models to the card layout, then attaching
 * CardOnBind to fill rows and CardOnClick for taps on the itemView and btn ids. Both handlers keep
 * the fragment, and every bound card reuses the one gradient drawable.
 */
package com.bralevo.activity.ui.csj

import android.graphics.drawable.GradientDrawable

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.video.DJItemInfo
import com.bralevo.activity.R

import kotlin.reflect.typeOf

internal class CardSetup(private val cardGradientDrawable: GradientDrawable, private  val fragment: DJFragment) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(
        setup: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        val item_fragment_dj_card = R.layout.item_fragment_dj_card
        // Interface types are registered in interfacePool and class types in typePool, both with
        // the same layout.
        if(DJItemInfo::class.java.isInterface) {
            setup.interfacePool.put(typeOf<DJItemInfo>(), CardAddType1(item_fragment_dj_card))
        }else{
            setup.typePool.put(typeOf<DJItemInfo>(),CardAddType2(item_fragment_dj_card))
        }
        setup.onBind(CardOnBind(cardGradientDrawable, fragment))
        setup.onClick(
            R.id.itemView, R.id.btn,
            block = CardOnClick(fragment)
        )
    }
}
