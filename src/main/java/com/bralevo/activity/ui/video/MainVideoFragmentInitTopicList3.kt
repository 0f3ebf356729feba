/*
 * Configures a BRV BindingAdapter with two item types: a whole list of topics, shown as a nested
 * three-column grid, and a single topic. The list type is bound by handing its models to an inner
 * grid adapter. mainVideoGridSetup then binds each grid cell with a fixed width, the topic's title
 * and a tap handler that opens the topic through WebStart.
 */
package com.bralevo.activity.ui.video

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageTalkIndexList
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentMainVideoColumnChildBinding
import com.bralevo.activity.databinding.FragmentMainVideoColumnChildItemBinding
import com.bralevo.activity.util.webUtil.WebStart

/**
 * 设置 Item 类型映射，支持多类型列表和多类型布局
 */
internal class MainVideoFragmentInitTopicList3(private val itemWidth: Float, private val fragment: MainVideoFragment) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<MutableList<InformationServicePageTalkIndexList>>(R.layout.fragment_main_video_column_child)
        setup.addType<InformationServicePageTalkIndexList>(R.layout.fragment_main_service3_topic_item)
        setup.onBind {
            when (itemViewType) {
                R.layout.fragment_main_video_column_child -> {
                    val listViewBinding = getBinding<FragmentMainVideoColumnChildBinding>()
                    // Turning off nested scrolling lets the outer list handle scroll gestures
                    // instead of the inner grid.
                    listViewBinding.list.isNestedScrollingEnabled = false
                    listViewBinding.list.grid(3).setup(mainVideoGridSetup(itemWidth, fragment)).models =
                        getModel<List<InformationServicePageTalkIndexList>>()//用于展示数据
                }

            }
        }
    }
}

/**
 * A page's grid of topics: each cell itemWidth wide with the topic's title; a tap opens the topic.
 */
internal fun mainVideoGridSetup(itemWidth: Float, fragment: MainVideoFragment): BindingAdapter.(RecyclerView) -> Unit = {
    addType<InformationServicePageTalkIndexList>(R.layout.fragment_main_video_column_child_item)
    onBind {
        val model = getModel<InformationServicePageTalkIndexList>()
        // toInt drops the fraction, so a width of 120.7 becomes 120 pixels.
        itemView.layoutParams = itemView.layoutParams.apply { width = itemWidth.toInt() }
        getBinding<FragmentMainVideoColumnChildItemBinding>().title.text = model.title
        // model.id!! throws a NullPointerException on tap if the topic has no id.
        itemView.setOnClickListener { WebStart.startTopic(fragment.context, model.title, model.id!!) }
    }
}
