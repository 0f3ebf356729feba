/*
 * Loads one page of topic-square talk items into a PageRefreshLayout. It sends the layout's
 * current index as the page and the constructor position as a parameter. It then appends the
 * returned contents, leaving out any item whose id is found in the stored screened-topic ids.
 */
package com.bralevo.activity.fragment

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsResponse
import com.ixroren.http.bean.response.topicSquare.TalkHomeResponse
import com.bralevo.activity.util.SPSetting

internal class TopicSquareRefreshLambda(private val  position:Int) : Function1<PageRefreshLayout, Unit> {
    override fun invoke(refreshLayout: PageRefreshLayout) {
        refreshLayout.scopeNetLife {
            val get = Get<TalkHomeResponse>(Api.url(ProductionApi.topicSquareTalkHome)) {
                // The page number comes from the layout's own index, not from a field kept here.
                param("page", refreshLayout.index)
                param("position", position)
            }
            get.await().let {

                val contentsList =  it.contents
                var filteredList :List<TalkHomeContentsResponse>?=null

                // ids of topics the user has screened out
                val unSelectListString =   SPSetting.topicScreenIds(refreshLayout.context)
                if (unSelectListString.isNotEmpty())
                {
                    // If contents is null, filteredList stays null and that null is what gets
                    // passed to addData.
                    filteredList = contentsList?.filter {
                        !unSelectListString.contains(it.id.toString())
                    }
                    refreshLayout.addData(filteredList)
                }else{
                    refreshLayout.addData(contentsList)
                }
            }
        }
    }
}
