/*
 * Binds banner ads for the AI screen: each slide loads the ad's image, and a tap records an
 * analytics event with the ad title and then opens the ad's URL in the web page opener.
 */
package com.bralevo.activity.ui.ai

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.ixroren.http.bean.response.topicSquare.TalkHomeAdvertsResponse
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart

class AiBannerAdapter(
    private val fragment: AiFragment,
    mDatas: MutableList<TalkHomeAdvertsResponse>?
) :
    BannerImageAdapter<TalkHomeAdvertsResponse>(mDatas) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: TalkHomeAdvertsResponse,
        position: Int,
        size: Int
    ) {
        ImageUtil(fragment)
            .loadImage(data.image)
            .into(holder.imageView)

        // The event is recorded before the page opens, so every tap is counted even when the URL
        // cannot be opened.
        holder.imageView.setOnClickListener {
            // 点击时记录埋点
            DataBuriedUtil.Um_Event_FocusMap(
                fragment.context,
                "AI_AI",
                data.title
            )
            WebStart.start(fragment.context, data.url)
        }

    }


}
