/*
 * Binds banner slides for a list header, loading each item's image into the slide. A tap first
 * records an ad-click event labelled with the fragment's category name, then passes the item's URL
 * to WebStart.
 */
package com.bralevo.activity.ui.video

import com.drake.brv.BindingAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.ixroren.http.bean.response.video.NewsItemInfo
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart

class HeaderBannerAdapter(
    private val viewHolder: BindingAdapter.BindingViewHolder,
    private val fragment: MainVideoFragment2,
    datas: List<NewsItemInfo>
) : BannerImageAdapter<NewsItemInfo>(datas) {

    override fun onBindView(holder: BannerImageHolder, data: NewsItemInfo, position: Int, size: Int) {
        // Images load through the outer header holder's context, not the banner holder's, and no
        // placeholder image is set.
        ImageUtil(viewHolder.context).placeholder(0).loadImage(data.img).into(holder.imageView)
        holder.imageView.setOnClickListener {
            // The item ID is sent as text, and the label is a fixed prefix joined to the current
            // category name.
            DataBuriedUtil.Um_Event_ADClick(
                viewHolder.context,
                data.id.toString(),
                "视听_" + fragment.categoryName,
                "栏目广告",
            )

            WebStart.start(viewHolder.context, data.url)
        }
    }
}
