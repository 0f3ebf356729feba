/*
 * Opens the news video screen for a model chosen in the player. The model's type is matched
 * against the two known video types, and any other value falls back to short video. The activity
 * is then started with the model's zsPlusId.
 */
package com.bralevo.activity.util

import android.content.Context

import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.helper.OpenUpActivityUtil
import com.bralevo.activity.NewsVideoActivity

class OpenUpActivityCallback internal constructor() : OpenUpActivityUtil.OpenUpActivityImpl {
    override fun openVideoDetailActivity(context: Context, model: SuperPlayerModel) {
        var videoType = NewsVideoActivity.VideoType.VIDEO_TYPE_SHORT_VIDEO
        if (model.type == NewsVideoActivity.VideoType.VIDEO_TYPE_SHORT_VIDEO.type) {

            videoType = NewsVideoActivity.VideoType.VIDEO_TYPE_SHORT_VIDEO
        } else if (model.type == NewsVideoActivity.VideoType.VIDEO_TYPE_INFO_VIDEO.type) {
            videoType = NewsVideoActivity.VideoType.VIDEO_TYPE_INFO_VIDEO
        }
        NewsVideoActivity.startForResult(context, false, model.zsPlusId, videoType, false)
    }
}
