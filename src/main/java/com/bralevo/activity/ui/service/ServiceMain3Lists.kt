package com.bralevo.activity.ui.service

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.alberia.payment.util.ext.getGet
import com.bralevo.activity.R
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.assist.factor_list.FactorListResponse
import com.ixroren.http.bean.response.assist.factor_list.GovCitizenInteractionListResponse
import com.ixroren.http.bean.response.assist.factor_list.Reporter
import com.ixroren.http.bean.response.assist.factor_list.Topic
import kotlinx.coroutines.CoroutineScope

// The rows and helpers of ServiceMain3Fragment's assist board.

/** The topic flipper row. */
class TopicItems(var topics: List<Topic>? = null)

/** The reporters row: a horizontal list of Reporter (ReporterItemBinder). */
object ReporterItemSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<Reporter>(R.layout.item_reporter_fragment_service_main2)
        setup.onBind(ReporterItemBinder)
    }
}

/** dp_16 before the first reporter and after the last, dp_12 between them. */
class ReporterItemDecoration(private val models: List<Any?>) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) getGet(R.dimen.dp_16) else getGet(R.dimen.dp_12)
        if (position == models.size - 1) outRect.right = getGet(R.dimen.dp_16)
    }
}

/** Shows the share bar once the board has scrolled further than [distance] pixels. */
class RecyclerScrollListener(private val distance: Int, private val fragment: ServiceMain3Fragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.binding.scrollShareBody.visibility =
            if (recyclerView.computeVerticalScrollOffset() > distance) View.VISIBLE else View.GONE
    }
}

/**
 * One page of the board: on page 1 the card with the order counts, the topics and the reporters,
 * then the 12345 and assist items of this page (factorList), each group with its head and foot.
 */
internal suspend fun CoroutineScope.loadBodyData(fragment: ServiceMain3Fragment, layout: PageRefreshLayout) {
    val factor = Get<FactorListResponse>(ProductionApi.factorList) { param("page", layout.index) }.await()
    val list = arrayListOf<Any>()
    if (layout.index == 1) {
        val board = Get<GovCitizenInteractionListResponse>(ProductionApi.gov_citizen_interaction_index).await()
        list.add(CardItem().apply {
            order_total = board.order_total
            order_feedback_total = board.order_feedback_total
        })
        if (!board.topics.isNullOrEmpty()) list.add(TopicItems(board.topics))
        if (!board.reporters.isNullOrEmpty()) {
            list.add(ReporterItemHead())
            list.add(board.reporters!!.toMutableList())
        }
    }
    fragment.moreLink12345 = factor.zs12345?.link
    fragment.moreLinkAssist = factor.assist?.link
    factor.zs12345?.data?.takeIf { it.isNotEmpty() }?.let {
        list.add(ZS12345ItemHead())
        list.addAll(it)
        list.add(ZS12345ItemFoot())
    }
    factor.assist?.data?.takeIf { it.isNotEmpty() }?.let {
        list.add(AssistItemHead())
        list.addAll(it)
        list.add(AssistItemFoot())
    }
    layout.addData(list)
}
