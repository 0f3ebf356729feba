/*
 * Loads the topic square home data and writes it into the fragment's views. The request runs on
 * Dispatchers.IO with its own SupervisorJob, using parameters from TalkHomeRequestInit. The view
 * updates run after await, in the caller's context. The banner and the featured list are each
 * shown or hidden depending on whether their data is empty. The refresh layout switches to its
 * content state last.
 */
package com.bralevo.activity.fragment

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.net.internal.NetDeferred
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.topicSquare.TalkHomeInfoResponse
import com.bralevo.activity.util.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadTalkHome(fragment: TopicSquareMainFragment) {
    // create url
    val url = Api.url(ProductionApi.topicSquareTalkHome)

    // request network
    val networkRequest = NetDeferred(
        async(
            Dispatchers.IO + SupervisorJob()
        ) {
            talkHomeGet(url, block = TalkHomeRequestInit(fragment))
        }
    )

    // process result
    networkRequest.await().let { data ->
        // 广告
        if (!data.adverts.isNullOrEmpty()) {
            // show banner
            fragment.binding.banner.visibility = View.VISIBLE
            // Swiping is enabled only with two or more adverts, so a single advert stays fixed.
            fragment.binding.banner.setUserInputEnabled((data.adverts?.size ?: 0) > 1)
            // refresh banner data
            fragment.bannerAdapter.setDatas(data.adverts)
        } else {
            // hide banner
            fragment.binding.banner.visibility = View.GONE
        }

        // 精选话题
        if (!data.info.isNullOrEmpty()) {
            fragment.binding.body2List.visibility = View.VISIBLE
            val models = ArrayList<TalkHomeInfoResponse>()
            data.info?.let {
                // At most four featured items are shown. For example, six items give indices 0 to
                // 3 and three items are all kept.
                if (it.size > 4) {
                    models.addAll(it.subList(0,4))
                } else {
                    models.addAll(it)
                }
            }
            // A null or empty title falls back to the default label.
            fragment.binding.itemNewsChoiceShellTitle.text =
                if (data.infoTitle.isNullOrEmpty()) "精选话题" else data.infoTitle
            // With no icon URL the icon view is left untouched.
            if (!data.infoIcon.isNullOrEmpty()) {
                ImageUtil(fragment).loadImage(data.infoIcon).into(fragment.binding.itemNewsChoiceShellIcon)
            }
            fragment.binding.itemNewsChoiceShellList.bindingAdapter.models = models
            // The whole list is replaced, so a full refresh is used.
            fragment.binding.itemNewsChoiceShellList.bindingAdapter.notifyDataSetChanged()
        } else {
            fragment.binding.body2List.visibility = View.GONE
        }
        // show content
        fragment.binding.bodyRefreshLayout.showContent()
    }
}
