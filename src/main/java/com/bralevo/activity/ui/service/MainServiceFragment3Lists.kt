/*
 * BRV building blocks for MainServiceFragment3's lists: binders and click handlers for the
 * special-zone cells, an empty binder for video rows, spacing decorations for videos and topics,
 * and the topic strip's setup. Each binder or handler holds the fragment so it can reach the
 * context and strings and build ImageUtil. Clicks log an analytics event through DataBuriedUtil
 * first and then navigate.
 */
package com.bralevo.activity.ui.service

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.alberia.payment.util.ext.getGet
import com.bralevo.activity.R
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageConvenientService
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageTalkIndexList

// The lists of MainServiceFragment3, as MainServiceFragment4 draws the same sections.

/** A special-zone cell: the service's picture. */
class SZListOnBind(private val fragment: MainServiceFragment3) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<InformationServicePageConvenientService>()
        // The picture loads into R.id.image of the cell's own layout, using an ImageUtil built
        // from the fragment.
        ImageUtil(fragment).loadImage(model.image).into(holder.findView<ImageView>(R.id.image))
    }
}

/** A special-zone tap: counted, then the service opens. */
class SZListOnClick(private val fragment: MainServiceFragment3) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        val model = holder.getModel<InformationServicePageConvenientService>()
        // The event is sent before navigation, with the service title as its value, so the tap is
        // counted whatever SkipActivityInfoUtil then does.
        DataBuriedUtil.Um_Event_FunctionPointEvent(
            fragment.context,
            fragment.getString(R.string.zs_news_utk_service_service_six_entrances),
            fragment.getString(R.string.zs_news_utk_service_service_entrus_click),
            model.title
        )
        // The whole service model is handed over, with the two remaining arguments null.
        SkipActivityInfoUtil(fragment.context, model, null, null)
    }
}

/** A video row: the bean carries only the video id, so the row keeps its layout's picture. */
class VideoOnBind(private val fragment: MainServiceFragment3) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {}
}

/** dp_8 below each video row. */
class VideoItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom offset is set, so this decoration adds no side margins, and the last row
        // also gets the gap.
        outRect.bottom = getGet(R.dimen.dp_8)
    }
}

/** dp_6 right of each topic. */
class TopicItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = getGet(R.dimen.dp_6)
    }
}

/** The topic strip: cells itemWidth wide with the topic's title; a tap opens the topic. */
class TopicSetup(private val itemWidth: Float, private val fragment: MainServiceFragment3) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<InformationServicePageTalkIndexList>(R.layout.item_hot_topic)
        setup.onBind {
            // The width is set on every bind so that each cell, new or recycled, is itemWidth
            // pixels wide, truncated from the float.
            itemView.layoutParams = itemView.layoutParams.apply { width = itemWidth.toInt() }
            findView<TextView>(R.id.topic_name).text = getModel<InformationServicePageTalkIndexList>().title
        }
        setup.onClick(R.id.item) {
            val model = getModel<InformationServicePageTalkIndexList>()
            DataBuriedUtil.Um_Event_FunctionPointEvent(
                fragment.context,
                fragment.getString(R.string.zs_news_utk_service_service_entrus_topic_click),
                fragment.getString(R.string.zs_news_utk_service_service_superior_topic),
                model.title
            )
            // Title and id are both required: a null in either throws here, after the event above
            // has already been logged.
            WebStart.startTopic(fragment.context, model.title!!, model.id!!)
        }
    }
}
