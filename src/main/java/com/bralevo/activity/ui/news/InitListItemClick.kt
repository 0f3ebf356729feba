/*
 * Handles clicks on rows of the deep-read list and is used as a function taking a view holder and
 * the clicked view id. A click on the listen icon turns the row's model into an audio track, sends
 * it to the player as JSON with InitListPlayCallback, and then shows the player. A click on any
 * other view opens the row's URL as a news page, along with its comment flag, id and type.
 */
package com.bralevo.activity.ui.news

import com.drake.brv.BindingAdapter
import com.google.gson.Gson
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import com.bralevo.activity.AudioPlayerControl
import com.bralevo.activity.R
import com.bralevo.activity.service.AudioPlaybackService
import com.bralevo.activity.util.webUtil.WebStart

/**
 *  列表条目点击事件
 */
internal class InitListItemClick(private val fragment: ShenDuFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int,
    ) {
        // The row's bound model is read as InformationServicePageInfo.
        val model = holder.getModel<InformationServicePageInfo>()
        when (viewId) {
            R.id.imgListen -> {
                val audioTrack = AudioPlaybackService.AudioTrack(
                    code = 1,
                    image = model.img,
                    source = model.source,
                    title = model.title,
                    url = model.audio,
                    webUrl = model.url,
                    infoId = model.id
                )
                // The track is serialized with Gson and passed to the player as a string, together
                // with the shared play callback.
                AudioPlayerControl.play(
                    fragment.activity,
                    Gson().toJson(audioTrack),
                    InitListPlayCallback
                )
                // Shown after play is called, using the same host activity.
                AudioPlayerControl.show(fragment.activity)
            }
            else -> {
                WebStart.startNews(
                    holder.context,
                    model.url,
                    isComment = model.isComment,
                    id = model.id,
                    bannerType = model.type
                )
            }
        }
    }
}
