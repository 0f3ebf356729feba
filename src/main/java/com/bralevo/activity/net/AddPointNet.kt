/*
 * Reports a points-earning action to the points service. addPoint launches a request bound to the
 * owner activity's lifecycle, builds the URL from the action's typeName and the id, and hands the
 * parsed Response to success. Errors go to catch, and both outcomes go to finally.
 */
package com.bralevo.activity.net

import androidx.appcompat.app.AppCompatActivity
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife

/**
 * 按行为类型上报积分
 */
object AddPointNet {
    fun addPoint(
        owner: AppCompatActivity,
        id: String?,
        type: PointType,
        success: (Response) -> Unit = {},
        `catch`: AndroidScope.(Throwable) -> Unit = {},
        `finally`: AndroidScope.(Throwable?) -> Unit = {}
    ) {
        owner.scopeNetLife {
            // The id is placed into the path through a string template, so a null id becomes the
            // text "null" in the URL.
            Get<Response>(URLConfig.API_POINT_BASE_API + "api/v4/activity/point/${type.typeName}/${id}/").await().also(success)
        }.catch { `catch`(it) }
            .finally { `finally`(it) }
    }

    class Response {
        val add_point = ""
        val toast_message = ""
    }

    enum class PointType(val typeName: String, val desc: String) {
        ShareNews("ShareNews", "分享新闻"),
        ReadNews("ReadNews", "阅读新闻"),
        UseService("UseService", "浏览服务")
    }
}
