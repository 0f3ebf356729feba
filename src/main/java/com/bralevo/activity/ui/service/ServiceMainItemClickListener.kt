/*
 * Routes child-view clicks from the service screen's list to navigation targets. A click first
 * selects a branch by the holder's item view type, which is a layout resource id. For the topic,
 * reporter head and card layouts, it then selects by the clicked view's id; the remaining layouts
 * act on any click id. Most targets open through WebStart with the holder's context, some using
 * the bound model or link fields read from the fragment. Item view types not listed fall through
 * with no action.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.factor_list.FactorList12345ItemData
import com.ixroren.http.bean.response.assist.factor_list.FactorListAssistItemData
import com.bralevo.activity.R
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.webUtil.WebStart

internal class ServiceMainItemClickListener(private val fragment: ServiceMain3Fragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        when (holder.itemViewType) {
            R.layout.fragment_service_main3_topic -> {
                // Only the more-image id acts here; every other clicked id in this layout is
                // ignored.
                when (id) {
                    R.id.imageMore -> {
                        WebStart.startCivilianVoiceHotline(holder.context)
                    }
                    else -> {
                    }
                }
            }
            R.layout.item_reporters_head_fragment_service_main3 -> {
                when (id) {
                    R.id.callPhone -> {
                        // The instance is not kept, so any effect of this branch comes from
                        // constructing SkipActivityInfoUtil with these arguments.
                        SkipActivityInfoUtil(holder.context, 3, "012300001111", false)
                    }
                    else -> {
                    }
                }
            }
            R.layout.item_card_fragment_service_main3 -> {
                when (id) {
                    R.id.img1 -> {
                        // Each card image records an analytics click through DataBuriedUtil before
                        // opening its page, so the event is logged even if the navigation call
                        // throws.
                        DataBuriedUtil.Um_Event_ModularClick(
                            holder.context,
                            "直通12345",
                            "帮办",
                            "直通12345"
                        )
                        WebStart.start12345(holder.context)
                    }

                    R.id.img2 -> {
                        DataBuriedUtil.Um_Event_ModularClick(
                            holder.context,
                            "直通媒体",
                            "帮办",
                            "直通媒体"
                        )
                        WebStart.startWorkOrderMedia(holder.context)
                    }

                    R.id.img3 -> {
                        DataBuriedUtil.Um_Event_ModularClick(
                            holder.context,
                            "办事指南",
                            "帮办",
                            "办事指南"
                        )
                        WebStart.startGuide(holder.context)
                    }

                    R.id.img4 -> {
                        DataBuriedUtil.Um_Event_ModularClick(
                            holder.context,
                            "政策查询",
                            "帮办",
                            "民声热线"
                        )
                        WebStart.startWorkOrderInteraction(holder.context)
                    }

                    R.id.img5 -> {
                        DataBuriedUtil.Um_Event_ModularClick(
                            holder.context,
                            "办事预约",
                            "帮办",
                            "办事预约"
                        )
                        WebStart.startZSyunYuYue(holder.context)
                    }

                    else -> {
                    }
                }
            }
            R.layout.item_12345_fragment_service_main3 -> {
                // The typed getModel requires the bound model to be a FactorList12345ItemData. Its
                // id is appended to a fixed detail address, so id 42 opens that address ending in
                // /42.
                val item: FactorList12345ItemData = holder.getModel()
                WebStart.start(
                    holder.context,
                    "https://activity.example/vue/workorder/#/detail/" + item.id
                )
            }
            R.layout.item_assist_fragment_service_main2 -> {
                val item: FactorListAssistItemData = holder.getModel()
                WebStart.start(holder.context, item.link)
            }
            R.layout.item_foot_fragment_service_main2 -> {
                val item: Any? = holder.getModel()
                // One footer layout serves two sections, so the model's type picks the link; a
                // model of any other type, or null, makes the click do nothing.
                if (item is ZS12345ItemFoot) {
                    // The link is read from the fragment at click time, so its current value is
                    // used rather than the value at bind time.
                    WebStart.start(holder.context, fragment.moreLink12345)
                } else if (item is AssistItemFoot) {
                    WebStart.start(holder.context, fragment.moreLinkAssist)
                }
            }
            R.layout.item_12345_head_fragment_service_main2 -> {
                WebStart.start12345(holder.context)
            }
            // The assist header opens the same fragment link as the assist footer.
            R.layout.item_assist_head_fragment_service_main2 -> {
                WebStart.start(holder.context, fragment.moreLinkAssist)
            }
        }

    }
}
