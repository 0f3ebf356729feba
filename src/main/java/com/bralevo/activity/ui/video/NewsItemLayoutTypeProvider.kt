/*
 * Maps a news item's list_type to a layout resource. For list_type 1 the choice also depends on
 * the item's type string. Unlisted list types fall back to the empty layout.
 */
package com.bralevo.activity.ui.video

import com.ixroren.http.bean.response.video.NewsItemInfo
import com.bralevo.activity.R

/** 动态布局。 */
internal object NewsItemLayoutTypeProvider : (NewsItemInfo, Int) -> Int {

    override fun invoke(model: NewsItemInfo, position: Int): Int {
        return when (model.list_type) {
            0 -> R.layout.include_newsitem_left_text_right_image
            // E.g. list_type 1 with type "89" gets the video layout, while "12" gets the big image
            // layout.
            1 ->
                // type 为 88 或 89 时使用视频布局，否则使用大图布局
                if (model.type == "88" || model.type == "89") {
                    R.layout.include_news_item_video
                } else {
                    R.layout.include_newsitem_big_image
                }

            2 -> R.layout.include_newsitem_3image
            4 -> R.layout.include_newsitem_image2
            5 -> R.layout.include_news_item_live_module
            8 -> R.layout.include_newsitem_text
            11 -> R.layout.include_news_item_vertical_banner
            26 -> R.layout.include_news_item_13_18_23_26
            else -> R.layout.include_news_item_empty
        }
    }
}
