/*
 * Builds a service page with a horizontal title strip (titleList) over a ViewPager2, whose single
 * page holds a vertical list of sections, each a title plus an icon grid, all from one fetched
 * list of ServiceResponse. selectPosition is shared state: it is the highlighted title and the
 * section index in the body list, and it is changed by page selection, by scrolling the body list
 * and by title taps in TitleClickHandler. Each change notifies both the old and new title items so
 * that both redraw. isClick lets a tap-driven scroll skip one listener update, and initScroll only
 * takes effect after ServiceBodyAdapter has assigned iconBodyList.
 */
package com.bralevo.activity.ui.service

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentServiceMainBinding
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.CenterLayoutManager
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart
import org.xutils.common.util.DensityUtil

class ServiceMainFragment : Fragment() {
    /**
     * Index of the highlighted title and of the matching section row. Both lists are built in the
     * same order from one response, so one index serves both.
     */
    var selectPosition = 0
    lateinit var binding: FragmentServiceMainBinding
    var iconBodyList: RecyclerView? = null
    /**
     * TitleClickHandler sets this just before it scrolls the body list. The next scroll callback
     * that sees a different position clears it and returns, so the tapped selection is kept.
     */
    var isClick = false//是否是点击的，如果是则不监听
    lateinit var shareUtil: ShareUtil
    var staggeredGridLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
    /**
     * Filled by IconListBinder, keyed by section position, with the top of that section's title
     * view at bind time.
     */
    var topList: MutableMap<Int, Int> = mutableMapOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentServiceMainBinding.inflate(inflater, container, false)
        shareUtil = ShareUtil(context)
        initView()
        initListener()
        return binding.root
    }

    private fun initListener() {
        // Swiping is turned off once data arrives, so pages change only through code.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reselecting the current page would notify the same item twice for no visual
                // change.
                if (position == selectPosition) {
                    return
                }
                val previousPosition = selectPosition
                selectPosition = position
                // The old item is notified so it loses the highlight, and the new one so it gains
                // it.
                binding.titleList.adapter?.notifyItemChanged(previousPosition)
                binding.titleList.adapter?.notifyItemChanged(selectPosition)
                // The cast throws if titleList was given any other layout manager.
                val centerLayoutManager = binding.titleList.layoutManager as CenterLayoutManager
                centerLayoutManager.smoothScrollToPosition(binding.titleList, RecyclerView.State(), selectPosition)
            }
        })
        binding.img1.setOnClickListener { WebStart.start12345(context) }
        binding.img2.setOnClickListener { WebStart.startIndustrial(context) }
        binding.img3.setOnClickListener { WebStart.startAdmitExamination(context) }
        binding.img4.setOnClickListener { WebStart.startDeputy(context) }
    }

    /**
     * Does nothing until iconBodyList is set. ServiceBodyAdapter assigns it and then calls this.
     */
    fun initScroll() {
        iconBodyList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var findFirstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()//获取头item位置
                // Selection follows the item above the first fully visible one. For example, if
                // row 3 is fully visible while row 2 is partly scrolled off, the selection becomes
                // 2. Position 0 stays 0, and with no fully visible row the first partly visible
                // row is used.
                if (findFirstVisibleItemPosition > 0) {
                    findFirstVisibleItemPosition--
                } else if (findFirstVisibleItemPosition == RecyclerView.NO_POSITION) {
                    findFirstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                }
                if (findFirstVisibleItemPosition != selectPosition) {
                    if (isClick) {
                        isClick = false
                        return
                    }
                    val previousPosition = selectPosition
                    selectPosition = findFirstVisibleItemPosition
                    // Only redraws the titles. Unlike a page change or a tap, it does not scroll
                    // the strip.
                    binding.titleList.adapter?.notifyItemChanged(previousPosition)
                    binding.titleList.adapter?.notifyItemChanged(selectPosition)
                }
            }
        })
    }

    private fun initView() {
        binding.bodyRefreshLayout.setEnableRefresh(false)
        binding.bodyRefreshLayout.setEnableLoadMore(false)
        ImageUtil(this).loadImage(R.mipmap.image_service_main_fragment_11).centerCropCorner(6).into(binding.img1)
        ImageUtil(this).loadImage(R.mipmap.image_service_main_fragment_12).centerCropCorner(6).into(binding.img2)
        ImageUtil(this).loadImage(R.mipmap.image_service_main_fragment_13).centerCropCorner(6).into(binding.img3)
        ImageUtil(this).loadImage(R.mipmap.image_service_main_fragment_14).centerCropCorner(6).into(binding.img4)
        // Pushes content below the status bar.
        binding.bodyRefreshLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        val screenWidth = DensityUtil.getScreenWidth()
        // About four titles fit on screen after the 15dp end insets. For example, a 1080px screen
        // at 3x density gives 90px of insets and (1080-90)/4 = 247px per title.
        val width: Int = (screenWidth - DensityUtil.dip2px(30f)) / 4
        // The guard keeps the decoration from being added more than once.
        if (binding.titleList.itemDecorationCount == 0) {
            binding.titleList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    if (childAdapterPosition == 0) {
                        outRect.left = DensityUtil.dip2px(15f)
                    } else if (childAdapterPosition == binding.titleList.models?.size?.minus(1) ?: -1) {
                        outRect.right = DensityUtil.dip2px(15f)
                    }
                }
            })
        }
        // Starts the strip empty so it is set up before the request returns.
        binding.titleList.setup(TitleSetup(width, this)).models = mutableListOf()
        scopeNetLife {
            var data = Get<MutableList<ServiceResponse>>(ProductionApi.serviceListUrl) {}.await()
            // Titles keep data's order, so title i and body row i both refer to data[i].
            binding.titleList.models = data.map {
                it.title
            }
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.adapter = ServiceBodyAdapter(data, this@ServiceMainFragment)
        }
    }

}
