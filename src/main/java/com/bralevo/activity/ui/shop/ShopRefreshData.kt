/*
 * Fills the shop fragment from three GET requests made one after another. The first appends
 * recommended items to rvList and may replace the shared ShopFragment.SHOP_PATH. The second drives
 * the flipper texts and the activity section, and the third drives the featured section. Each
 * await suspends until its call ends, so an exception from an earlier request stops the later
 * ones.
 */
package com.bralevo.activity.ui.shop

import android.view.ViewGroup
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.Get
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.welfare.WelfareDaMaiGoodsResponse
import com.bralevo.activity.util.FontUtils
import kotlinx.coroutines.CoroutineScope

suspend fun ShopFragment.refreshShopData(scope: CoroutineScope, rvList: PageRefreshLayout) {
    val recommend = scope.Get<WelfareDaMaiGoodsResponse>(ProductionApi.shopRecommendList, block = ShopRecommendRequestBlock).await()
    recommend.more_link?.let{
        ShopFragment.SHOP_PATH = it
    }
    // The trailing lambda returning true is the hasMore answer, so paging stays open.
    rvList.addData(data = recommend.items){
        true
    }

    val index = scope.Get<WelfareDaMaiGoodsResponse>(Api.url(ProductionApi.welfareDaMaiGoods), block = ShopDataRequestBlock).await()

    // Clears old flipper children so repeated refreshes don't stack duplicates.
    binding.viewFlipper.removeAllViews()

    // Null and empty lists both take the else branch.
    if(index.getPointInfo?.isNotEmpty() == true) {
        binding.boxFlipper.visibility =  ViewGroup.VISIBLE
        index.getPointInfo?.forEach {
            addFlipperTextView(it, FontUtils.typeface)
        }
    }else{
        binding.boxFlipper.visibility =  ViewGroup.INVISIBLE
    }
    // Kept so that a missing welfareActivity and an empty list both hide the section.
    val activities = index.welfareActivity?.data

    index.welfareActivity?.let {
        binding.activityRefreshLayout.addData(data = it.data){
            true
        }
        binding.txtActivityTitle.text = it.title
        binding.txtActivitySubTitle.text = it.introduce
    }
    if(activities?.isNotEmpty() == true) {
        binding.activityBody.visibility =  ViewGroup.VISIBLE
    }else{
        binding.activityBody.visibility =  ViewGroup.GONE
    }

    val featured = scope.Get<List<Any?>>(ProductionApi.shopActivitiesFeaturedList).await()
    if(featured.isNotEmpty()){
        binding.featuredList.models = featured
        binding.featuredBody.visibility =  ViewGroup.VISIBLE
    }else{
        binding.featuredBody.visibility =  ViewGroup.GONE
    }
}
