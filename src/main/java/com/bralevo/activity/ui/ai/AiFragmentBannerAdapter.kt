/*
 * Binds each advert in the AI page's image carousel: the image is loaded with an ImageUtil tied to
 * the fragment, and a tap reports the advert title through DataBuriedUtil before opening the
 * advert URL with WebStart.
 */
package com.bralevo.activity.ui.ai

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.ixroren.http.bean.response.topicSquare.TalkHomeAdvertsResponse
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart

/**
 * 轮播图操作类
 */
private class AiFragmentBannerAdapter(val fragment: AiFragment, list: MutableList<TalkHomeAdvertsResponse>) : BannerImageAdapter<TalkHomeAdvertsResponse>(list) {

    override fun onBindView(holder: BannerImageHolder, data: TalkHomeAdvertsResponse, position: Int, size: Int) {
        ImageUtil(fragment).loadImage(data.image).into(holder.imageView)
        // The listener is set again on every bind, so a recycled holder always acts on the advert
        // now shown at its position.
        holder.imageView.setOnClickListener {
            DataBuriedUtil.Um_Event_FocusMap(fragment.context, "AI_AI", data.title)
            WebStart.start(fragment.context, data.url)
        }
    }
}
