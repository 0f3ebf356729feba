/*
 * Fetches the service page using PageParamsBlock's paging params. On the first page only, it feeds
 * each response section into MainServiceFragment3: buoys, activity area, banners, hot-activity
 * cards, the topic, SZ and video lists, and the menu. It then finishes the refresh and shows
 * content.
 */
package com.bralevo.activity.ui.service

import android.view.View
import android.widget.FrameLayout
import com.drake.brv.PageRefreshLayout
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

class ServiceRefreshLoader(
    private val layout: PageRefreshLayout,
    private val fragment: MainServiceFragment3
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If await throws, nothing below runs, including the refresh finish calls.
        val content: InformationServicePageResponse = scope.Get<InformationServicePageResponse>(
            Api.url2(ProductionApi.informationServicePage),
            block = PageParamsBlock(layout)
        ).await()
        // Only page 1 rebuilds the sections; later pages go straight to finishing the refresh.
        if (layout.index == 1) {
            // Each entry becomes a BuoyInfo with null fields set to empty strings; apply never
            // yields null, so every entry is kept.
            val list = content.activityList?.mapNotNull { it ->
                BuoyInfo().apply {
                    activityImg = it.activityImg ?: ""
                    activityUrl = it.activityUrl ?: ""
                }
            }

            // A null activity list keeps the old buoy items, while an empty list clears them.
            if (list != null) {
                fragment.buoyItem.clear()
                fragment.buoyItem.addAll(list)
                fragment.buoyAdapter?.notifyDataSetChanged()
            }

            if (!content.activityList.isNullOrEmpty()) {
                fragment.binding.activityListBody.visibility = View.VISIBLE
            } else {
                fragment.binding.activityListBody.visibility = View.GONE
            }
            // A null or empty sides list leaves the previous banner model and banner untouched.
            content.homeSides?.let { sides ->
                if (sides.size > 0) {
                    // Each side becomes a NewsInfo with null fields defaulted to "", and
                    // initBanner reads the list back from the model.
                    fragment.bannerModel = BannerModel(ArrayList(sides.mapNotNull { it ->
                        NewsInfo().apply {
                            item_small_pic = it.img ?: ""
                            post_title = it.bannerTitle ?: ""
                            post_link = it.url ?: ""
                            this.lable = it.lable ?: ""
                        }
                    }))
                    fragment.initBanner(fragment.bannerModel?.homeSides)
                }
            }

            // Tapping stores 3 as the activity screen's default sub-page and switches the main tab
            // to 3.
            fragment.binding.bodyHotActivity.setOnClickListener {
                AlberiaApplication.setActivityFragmentDefPosition(3) //设置Activity主页默认子页
                fragment.mainViewModel?.tabCheck?.value = 3
            }

            val hotActivityIndexList = content.hotActivityIndexList?.toList()
            if (!hotActivityIndexList.isNullOrEmpty()) {
                // Old cards are removed first so that reloading page 1 does not stack groups; an
                // empty list keeps them.
                fragment.binding.scrollCardGroup.removeAllViews()
                val cardGroup = ScrollCardViewGroup(layout.context)
                cardGroup.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                cardGroup.setData(content.hotActivityIndexList?.toList())
                fragment.binding.scrollCardGroup.addView(cardGroup)
            }

            fragment.initTopicList(content.talkIndexList)
            fragment.initSZList(content.szConvenientService)
            fragment.initVideoList(content.shortVideoList)
            fragment.initBanner2(content.bannerList)

            content.convenientService?.let{ services ->
                if (services.size > 0) {
                    fragment.menuModel = MenuModel(services)
                    fragment.binding.enumRecyclerView.setModels(fragment.menuModel?.convenientService)
                }
            }

        }
        // Runs for every page, so both refresh and load-more end here.
        fragment.binding.refresh.finish()
        fragment.binding.refresh.showContent()
    }

}
