/*
 * Routes a player model to a detail screen: once init() has registered the handler with
 * OpenUpActivityUtil, short-video and info-video types open NewsVideoActivity with the model's
 * zsPlusId, and every other type opens the model's url through WebStart.
 */
package com.bralevo.activity.util

import android.content.Context

import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.helper.OpenUpActivityUtil
import com.bralevo.activity.NewsVideoActivity
import com.bralevo.activity.util.webUtil.WebStart

class AppOpenUpActivityUtil {
    companion object{
        fun init() {
            OpenUpActivityUtil().setOpenUpActivityImpl(object : OpenUpActivityUtil.OpenUpActivityImpl {
                override fun openVideoDetailActivity(context: Context, model: SuperPlayerModel) {
                    // Compares against the raw type value of each VideoType, so a type equal to
                    // neither falls through to the web page.
                    if (model.type == NewsVideoActivity.VideoType.VIDEO_TYPE_SHORT_VIDEO.type) {
                        NewsVideoActivity.startForResult(context, false, model.zsPlusId, NewsVideoActivity.VideoType.VIDEO_TYPE_SHORT_VIDEO,false)
                    } else if (model.type == NewsVideoActivity.VideoType.VIDEO_TYPE_INFO_VIDEO.type) {
                        NewsVideoActivity.startForResult(context, false, model.zsPlusId, NewsVideoActivity.VideoType.VIDEO_TYPE_INFO_VIDEO,false)
                    }else{
                        WebStart.start(context,model.url)
                    }
                }
            })
        }
    }

}
