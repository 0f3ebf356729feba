/*
 * Routes a tapped service item by its type string: "more_services" opens the service list, "h5"
 * opens a web page and "wechat_mini" opens a mini program. Any other or null type opens nothing.
 * Every type except "more_services" then records a usage point.
 */
package com.bralevo.activity.clickHelper

import androidx.appcompat.app.AppCompatActivity

import com.bralevo.activity.net.AddPointNet
import com.bralevo.activity.ui.service.MoreServiceActivity
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart

object ServerItemClick {

    fun click(
        context: AppCompatActivity,
        type: String?,
        url: String?,
        originalId: String?,
        title: String?,
        id: String?,
        filteredLocationNetworkIds: ArrayList<String>? = ArrayList()
    ) {

        when (type) {
            "more_services" -> {// 内链
                // The list defaults to empty, so only a caller that passes null explicitly skips
                // opening the service list.
                if (filteredLocationNetworkIds != null) {
                    MoreServiceActivity.start(context, locationScrollServices = filteredLocationNetworkIds)
                }
            }
            "h5" -> {// 外链
                WebStart.start(context, url)
            }
            "wechat_mini" -> {// 小程序
                if (originalId != null) {
                    // A null url is sent as an empty string, but a null originalId means nothing
                    // is opened.
                    ShareUtil(context).openShareMin(originalId, url ?: "")
                }
            }
        }
        // 全部更多服务服务埋点
        if (type != "more_services") {
            // This also runs for unknown or null types and passes id along unchecked, even when it
            // is null.
            AddPointNet.addPoint(context, id, AddPointNet.PointType.UseService)
        }
    }

}
