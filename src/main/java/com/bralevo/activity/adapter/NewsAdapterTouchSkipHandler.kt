/*
 * Handles a touch on a news ad item. When the position lies inside newsItem and that item has a
 * non-blank post_link, it records an ad-click event tagged with the adapter's column name and then
 * opens the link through WebStart.
 */
package com.bralevo.activity.adapter

import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.TouchSkipHandler
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.webUtil.WebStart

class NewsAdapterTouchSkipHandler(private val appInfo: NewsInfo,
                                  private val adapter: NewsAdapter
                                  ) : TouchSkipHandler {

    override fun onTouchSkipHandler(indexPage: Int, itemCount: Int, position: Int, type: Int) {
        // Positions at or past the list size return early, before any indexing.
        if (appInfo.newsItem.size <= position)
            return
        val info = appInfo.newsItem[position] as NewsInfo
        info.post_link?.let {
            if (it.isNotBlank()) {
                DataBuriedUtil.Um_Event_ADClick(adapter.mContext, info.id,
                    "新闻_${adapter.getColumnName()}",
                    "栏目广告")
                WebStart.start(adapter.mContext, info.post_link)
            }
        }
    }
}
