/*
 * Copies a home-tab drama's id, title, cover and dun into a DJItemInfo and starts DJActivity from
 * the fragment's context.
 */
package com.bralevo.activity.ui.csj

import androidx.fragment.app.Fragment
import com.ixroren.http.bean.response.video.DJItemInfo

/**
 * 打开短剧详情
 */
object DJHelp {
    fun startDetailActivity(fragment: Fragment, model: DJModelHomeTabVideo) {
        val info = DJItemInfo(shortplay_id = model.id, title = model.title, cover_image = model.cover, total = model.dun)
        DJActivity.start(fragment.context, info)
    }
}
