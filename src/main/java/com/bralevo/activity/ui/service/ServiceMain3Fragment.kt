/*
 * Builds a service page from a view binding: a refresh layout holding a multi-type list, a share
 * button and a submit button. onCreateView sets up the scroll listener, click and list setup, and
 * the refresh handler, then shows the loading state. List rows are bound and clicked through
 * ServiceBindListener and ServiceClickListener, which both receive this fragment. Body data is
 * loaded in a lifecycle-bound network scope, and any failure switches the refresh layout to its
 * error view.
 */
package com.bralevo.activity.ui.service

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.alberia.payment.util.ext.getGet
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.bean.response.assist.factor_list.FactorList12345ItemData
import com.ixroren.http.bean.response.assist.factor_list.FactorListAssistItemData
import com.ixroren.http.bean.response.assist.factor_list.Reporter
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentServiceMain3Binding
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart

class ServiceMain3Fragment : Fragment() {
    /**
     * Both lateinit fields are assigned at the start of onCreateView, so they must not be read
     * before the view is created.
     */
    lateinit var binding: FragmentServiceMain3Binding
    lateinit var shareUtil: ShareUtil
    var moreLink12345: String? = null
    var moreLinkAssist: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServiceMain3Binding.inflate(inflater, container, false)
        shareUtil = ShareUtil(context)
        BarUtils.setStateBarHeight(binding.statusBar)
        // Stops the list from passing its scroll to nested-scrolling parents.
        binding.recyclerView.isNestedScrollingEnabled = false

        initView()

        initScroll()

        initListener()


        initData()

        // Called last, after the refresh handler and all listeners are registered.
        binding.bodyRefreshLayout.showLoading()
        return binding.root
    }


    private fun initData() {
        binding.bodyRefreshLayout.onRefresh {
            val refreshLayout = this
            // The coroutine is tied to the refresh layout's lifecycle, and loadBodyData is handed
            // that layout so it can update it.
            refreshLayout.scopeNetLife {
                loadBodyData(this@ServiceMain3Fragment, refreshLayout)
            }.catch {
                // Any exception thrown inside the scope ends up here and shows the error state
                // instead of the list.
                binding.bodyRefreshLayout.showError()
            }
        }
    }

    private fun initListener() {
        binding.shareClick.setOnClickListener {
            shareUtil.setShareType(7)
            // Shares a fixed title, subtitle and web link with no image, and the completion
            // callback does nothing.
            shareUtil.openShare(
                "中山政民互动聚合平台",
                "政民互动主渠道，便民服务新窗口",
                null,
                "", "https://portal.example/vue/workorder/#/interaction", ""
            ) { }
        }
        binding.bodyRefreshLayout.setOnRefreshListener {
            binding.bodyRefreshLayout.showLoading()
        }
        binding.submit.setOnClickListener {
            WebStart.start12345Submit(context)
        }
        binding.recyclerView.linear().setup {
            // Each addType maps a model class to a row layout. The two foot classes share one
            // layout, and a whole MutableList of Reporter is a single row.
            addType<CardItem>(R.layout.item_card_fragment_service_main3)
            addType<ReporterItemHead>(R.layout.item_reporters_head_fragment_service_main3)
            addType<MutableList<Reporter>>(R.layout.item_reporters_items_fragment_service_main2)
            addType<TopicItems>(R.layout.fragment_service_main3_topic)
            addType<ZS12345ItemHead>(R.layout.item_12345_head_fragment_service_main2)
            addType<FactorList12345ItemData>(R.layout.item_12345_fragment_service_main3)
            addType<AssistItemHead>(R.layout.item_assist_head_fragment_service_main2)
            addType<FactorListAssistItemData>(R.layout.item_assist_fragment_service_main2)
            addType<ZS12345ItemFoot>(R.layout.item_foot_fragment_service_main2)
            addType<AssistItemFoot>(R.layout.item_foot_fragment_service_main2)

            onBind(ServiceMain3FragmentOnBind(this@ServiceMain3Fragment))
            // Only clicks on these child view ids are routed to ServiceClickListener.
            onClick(
                R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5,
                R.id.callPhone, R.id.imageMore,
                R.id.body12345Root, R.id.bodyAssistRoot,
                R.id.bodyFoot, R.id.bodyHead12345, R.id.bodyHeadAssist, block = ServiceMainItemClickListener(
                    this@ServiceMain3Fragment
                )
            )
        }
    }


    /**
     * Re-measures the view at its current size with EXACTLY specs and lays it out at the origin,
     * then draws it into an ARGB_8888 bitmap of that size. For example, a 1080×400 view takes
     * 1080×400×4 = 1,728,000 bytes. A zero width or height makes createBitmap throw.
     */
    fun renderViewToBitmap(view: View): Bitmap {
        // 强制测量和布局，确保视图尺寸正确
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap = Bitmap.createBitmap(
            view.getWidth(),
            view.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }


    private fun initScroll() {
        // The listener receives the dp_44 dimension through getGet, together with this fragment.
        val recyclerScrollListener = RecyclerScrollListener(
            R.dimen.dp_44.getGet(),
            this@ServiceMain3Fragment
        )
        binding.recyclerView.addOnScrollListener(recyclerScrollListener)

    }

    private fun initView() {


    }

}
