/*
 * Handles taps in the service list by switching on the holder's view type, the row's layout id.
 * Card rows dispatch again on the tapped view id, record a click event and open one of four fixed
 * web entries. List rows open their own model's link, and header and footer rows open the
 * fragment's more link for their section, 12345 or help.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.factor_list.FactorList12345ItemData
import com.ixroren.http.bean.response.assist.factor_list.FactorListAssistItemData
import com.bralevo.activity.R
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.webUtil.WebStart

/**
 * The fragment is read only for its two more links.
 */
internal class ItemClickLambda( private val fragment: ServiceMain2Fragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        when (holder.itemViewType) {
            R.layout.item_card_fragment_service_main2 -> {
                // Only these four ids act: a tap on any other view of the card does nothing, and
                // card taps are the only ones here that record an event.
                when (viewId) {
                    R.id.img1 -> {
                        // The event is recorded before the page opens, with the module name passed
                        // as both the first and the last label.
                        DataBuriedUtil.Um_Event_ModularClick(
                            holder.context, "直通12345", "帮办", "直通12345"
                        )
                        WebStart.start12345(holder.context)
                    }
                    R.id.img2 -> {
                        DataBuriedUtil.Um_Event_ModularClick(
                            holder.context, "中山工改通", "帮办", "中山工改通"
                        )
                        WebStart.startIndustrial(holder.context)
                    }
                    R.id.img3 -> {
                        DataBuriedUtil.Um_Event_ModularClick(
                            holder.context, "中山招考通", "帮办", "中山招考通"
                        )
                        WebStart.startAdmitExamination(holder.context)
                    }
                    R.id.img4 -> {
                        DataBuriedUtil.Um_Event_ModularClick(
                            holder.context, "民声热线", "帮办", "民声热线"
                        )
                        WebStart.startCivilianVoiceHotline(holder.context)
                    }
                }
            }
            R.layout.item_12345_fragment_service_main2 -> {
                val item = holder.getModel<FactorList12345ItemData>()
                WebStart.start(holder.context, item.link)
            }
            R.layout.item_assist_fragment_service_main2 -> {
                val item = holder.getModel<FactorListAssistItemData>()
                WebStart.start(holder.context, item.link)
            }
            R.layout.item_foot_fragment_service_main2 -> {
                val model = holder.getModel<Any>()
                // A footer whose model is of neither class opens nothing.
                if (model is ZS12345ItemFoot) {
                    WebStart.start(holder.context, fragment.moreLink12345)
                } else if (model is AssistItemFoot) {
                    WebStart.start(holder.context, fragment.moreLinkAssist)
                }
            }
            // Header rows have no bind branch, but they open the same more links as the footers of
            // their section.
            R.layout.item_12345_head_fragment_service_main2 -> {
                WebStart.start(holder.context, fragment.moreLink12345)
            }
            R.layout.item_assist_head_fragment_service_main2 -> {
                WebStart.start(holder.context, fragment.moreLinkAssist)
            }
        }
    }
}
