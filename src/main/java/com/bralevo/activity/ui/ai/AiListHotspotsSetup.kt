/*
 * Configures a BindingAdapter for hotspot rows: registers AiMain.AiHotspots with the item layout,
 * then installs the row binder and the text-view click handler.
 */
package com.bralevo.activity.ui.ai

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.ai.AiMain
import com.bralevo.activity.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal object AiListHotspotsSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        val item_ai_list_hotspots_item = R.layout.item_ai_list_hotspots_item
        // Interface types go in interfacePool and concrete classes in typePool; both providers
        // return the same layout.
        if (Modifier.isInterface(AiMain.AiHotspots::class.java.modifiers)) {
            setup.interfacePool.put(
                typeOf<AiMain.AiHotspots>(),
                AiListHotspotsInterfaceProvider(item_ai_list_hotspots_item)
            ) // 多类型绑定
        } else {
            setup.typePool
                .put(
                    typeOf<AiMain.AiHotspots>(),
                    AiListHotspotsTypeProvider(item_ai_list_hotspots_item)
                ) // 多类型绑定

        }
        setup.onBind(AiListHotspotsBind)
        // Inside the lambda, this is the clicked holder and it is the view id, both forwarded to
        // AiListHotspotsClick.
        setup.onClick(R.id.text) { AiListHotspotsClick(this, it) }
    }
}
