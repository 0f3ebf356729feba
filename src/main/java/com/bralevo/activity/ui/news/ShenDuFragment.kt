/*
 * Shows the news "deep read" page: a pull-to-refresh layout holding a top image banner, a lower
 * vertical ad banner and a two-column staggered list. onCreateView inflates the binding first,
 * then configures the list, then registers the refresh callback and shows the loading state. Each
 * refresh fetches one response whose content feeds all three areas: the service list goes to
 * addData and the two banner lists go to initBanner and initBanner2. Any failure in the request
 * block switches the refresh layout to its empty state.
 */
package com.bralevo.activity.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.databinding.FragmentShenDuBinding
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.DeviceInfoUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart

/**
 * 新闻 -- 深读
 */
class ShenDuFragment : Fragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before
     * inflation.
     */
    lateinit var binding: FragmentShenDuBinding

    /**
     * Rebuilt on every call to initBanner, so each refresh replaces the previous adapter instead
     * of reusing it.
     */
    lateinit var bannerAdapter: BannerImageAdapter<BannerCommonItem>
    lateinit var banner2Adapter: BannerImageAdapter<BannerCommonItem>

    /**
     * Computed once, when the fragment is constructed, from the application context, and sent with
     * every information request.
     */
    var deviceId: String? =
        DeviceInfoUtil.getDeviceMark(AlberiaApplication.alberiaApplication)

    //初始化数据请求
    private fun requestData() {
        // The request lives inside the refresh callback, so a pull-to-refresh repeats the whole
        // fetch and redraws the list and both banners.
        binding.refresh.onRefresh {
            scopeNetLife {
                val response =
                    Apis.informationService.getInformationService(deviceId, "recommend")
                val dataList = response.data.content
                // The response is read as data.content; the list and both banners are filled from
                // that one object in this order.
                addData(dataList.serviceList)
                initBanner(dataList.bannerTopList)
                initBanner2(dataList.bannerBottomList)
            }.catch {
                // Only failures raised inside the scopeNetLife block land here.
                binding.refresh.showEmpty()
            }
        }
        // Called after onRefresh is registered, so the loading state is shown with the request
        // callback already in place.
        binding.refresh.showLoading()
    }


    // 初始化banner
    internal fun initBanner(homeSides: List<BannerCommonItem>?) {
        // Both a null list and an empty list hide the top banner with GONE, so it takes no layout
        // space.
        if (!homeSides.isNullOrEmpty()) {
            binding.banner.visibility = View.VISIBLE
            val mIndicator = CircleIndicator(context)
            if (binding.banner.adapter == null) binding.banner.addBannerLifecycleObserver(this)
            // The indicator and swiping depend on the item count: one item gives no dots and no
            // swipe, while three items give three dots and allow swiping.
            binding.banner.setIndicator(mIndicator, homeSides.size > 1)
            binding.banner.setUserInputEnabled(homeSides.size > 1)
            // Created with an empty list; the real items arrive through setDatas after the adapter
            // is attached.
            bannerAdapter = object : BannerImageAdapter<BannerCommonItem>(arrayListOf()) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerCommonItem,
                    position: Int,
                    size: Int,
                ) {
                    ImageUtil(this@ShenDuFragment).loadImage(data.img).into(holder.imageView)
                    holder.imageView.setOnClickListener {
                        WebStart.startNews(
                            context,
                            data.url,
                            id = data.ref_info_id,
                            bannerType = data.type
                        )
                        // Each tap records a focus-map event with the page label and the banner's
                        // title.
                        DataBuriedUtil.Um_Event_FocusMap(
                            context,
                            "新闻_深读",
                            data.bannerTitle
                        )
                    }
                }
            }
            binding.banner.setAdapter(bannerAdapter)
            binding.banner.setDatas(homeSides)
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    //初始化轮播广告
    internal fun initBanner2(homeSides: List<BannerCommonItem>?) {
        // Has the same null-or-empty rule as initBanner, only written out in full.
        if (homeSides != null && homeSides.isNotEmpty()) {
            binding.banner2.visibility = View.VISIBLE
            val mIndicator = CircleIndicator(context)
            // Passing false keeps the indicator hidden whatever the item count.
            binding.banner2.setIndicator(mIndicator, false)
            binding.banner2.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            if (binding.banner2.adapter == null) binding.banner2.addBannerLifecycleObserver(this)
            binding.banner2.setUserInputEnabled(homeSides.size > 1)
            // Auto-loop and swiping are both enabled only when there is more than one ad, so a
            // single ad stays still.
            binding.banner2.isAutoLoop(homeSides.size > 1)
            banner2Adapter = object : BannerImageAdapter<BannerCommonItem>(arrayListOf()) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerCommonItem,
                    position: Int,
                    size: Int,
                ) {
                    ImageUtil(this@ShenDuFragment).placeholder(0).loadImage(data.img)
                        .into(holder.imageView)
                    holder.imageView.setOnClickListener {
                        // Ads open through WebStart.start with just the URL, unlike the top
                        // banner, which opens through startNews with an id and a type.
                        WebStart.start(context, data.url)
                        DataBuriedUtil.Um_Event_ADClick(
                            context,
                            "${data.id}",
                            "新闻_深读",
                            "栏目广告"
                        )
                    }
                }

            }
            binding.banner2.setAdapter(banner2Adapter)
            binding.banner2.setDatas(homeSides)
        } else {
            binding.banner2.visibility = View.GONE
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated before initList and requestData because both dereference the lateinit binding.
        binding = FragmentShenDuBinding.inflate(inflater, container, false)
        initList()
        requestData()
        return binding.root
    }

    private fun initList() {
        // 从共享首选项读取列表设置
        val screenWidth = AssignShared.fetchIntShared(context?.applicationContext, 4) as Int
        binding.list.run {
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // A cache size of zero means rows scrolled off screen are not kept ready; they are
            // bound again when they return.
            setItemViewCacheSize(0)
            setup(InitListSetup(screenWidth, this@ShenDuFragment))
        }
    }

}
