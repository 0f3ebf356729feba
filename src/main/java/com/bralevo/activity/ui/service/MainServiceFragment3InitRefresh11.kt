/*
 * Loads the information-service home page for MainServiceFragment3 and fills its sections from a
 * single request whose parameters are set by initRefreshData1. Only when refreshLayout.index is 1
 * does it rebuild the sections: floating activity items, banner, scroll cards, topic, service,
 * video, long-image and menu lists. Each section goes through its own init call or model field.
 * Whatever the index, the refresh layout is finished and switched to content once the response
 * arrives.
 */
package com.bralevo.activity.ui.service

import com.drake.net.request.UrlRequest
import android.view.View
import android.widget.FrameLayout
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.net.Get
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageResponse
import com.ixroren.http.bean.response.home.BuoyInfo
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.ui.test.ScrollCardViewGroup
import kotlinx.coroutines.CoroutineScope

/**
 * 首页获取数据，所有功能列表等
 */
private suspend fun MainServiceFragment3.initRefresh11(
    scope: CoroutineScope,
    refreshLayout: PageRefreshLayout
) {

    var response = scope.Get<InformationServicePageResponse>(Api.url2(ProductionApi.informationServicePage)) {
        initRefreshData1(refreshLayout)
    }.await()


    // Only the first page rebuilds the sections. For any later index the code skips straight to
    // finishing the refresh.
    if (refreshLayout.index == 1) {

        // Null image or link fields become empty strings. A null activityList skips this block and
        // leaves the previous buoyItem entries in place.
        response.activityList?.let { activities ->
            val data = ArrayList<BuoyInfo>().apply {
                for (item in activities) {
                    var addItem = BuoyInfo()
                    addItem.activityImg = item.activityImg ?: ""
                    addItem.activityUrl = item.activityUrl ?: ""
                    add(addItem)
                }
            }
            // Clearing before adding replaces the old floating items instead of stacking
            // duplicates on every refresh.
            buoyItem.clear()
            buoyItem.addAll(data)
            buoyAdapter?.notifyDataSetChanged()
        }

        if (response.activityList != null && !response.activityList.isNullOrEmpty()) {
            binding.activityListBody.visibility = View.VISIBLE
        } else {
            binding.activityListBody.visibility = View.GONE
        }

        // 轮播条
        response.homeSides?.let { sides ->
            if (sides.size > 0) {
                var banners = ArrayList<NewsInfo>()
                for (item in sides) {
                    banners.add(NewsInfo().apply {
                        item_small_pic = item.img ?: ""
                        post_title = item.bannerTitle ?: ""
                        post_link = item.url ?: ""
                        lable = item.lable ?: ""
                    })
                }

                // bannerModel keeps the mapped NewsInfo list. An empty homeSides leaves the
                // earlier banner untouched.
                bannerModel = BannerModel(banners)
                initBanner(bannerModel?.homeSides)
            }
        }

        binding.bodyHotActivity.setOnClickListener {
            AlberiaApplication.activityFragmentDefPosition = 3
            mainViewModel?.tabCheck?.value = 3
        }

        // 滚动大卡片
        if (!response.hotActivityIndexList?.toList().isNullOrEmpty()) {
            // Removing the old views first keeps exactly one ScrollCardViewGroup in the container
            // across repeated refreshes.
            binding.scrollCardGroup.removeAllViews()
            var scroll = ScrollCardViewGroup(refreshLayout.context)
            scroll.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

            scroll.setData(response.hotActivityIndexList?.toList())
            binding.scrollCardGroup.addView(
                scroll
            )
        }

        // 热评速览 数据
        initTopicList(response.talkIndexList)

        // 三苏专区服务集合
        initSZList(response.szConvenientService)

        // 精彩短视频 数据
        initVideoList(response.shortVideoList)

        // 热点长图
        initBanner2(response.bannerList)

        // 资讯的其他icon列表
        response.convenientService?.let { services ->
            if (services.size > 0) {
                // An empty or null convenientService list skips this, so the previously shown menu
                // models remain.
                menuModel = MenuModel(services)
                binding.enumRecyclerView.models = menuModel?.convenientService
            }

        }

    }

    // This runs for every page index, so a successful response always ends the loading state.
    binding.refresh.finish()
    binding.refresh.showContent()

}

private fun UrlRequest.initRefreshData1(refreshLayout: PageRefreshLayout) = PageParamsBlock(refreshLayout)(this)
