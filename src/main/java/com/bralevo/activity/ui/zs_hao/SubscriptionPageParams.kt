/*
 * Adds the haoId, the refresh layout's current page index and a fixed page size to each list
 * request.
 */
package com.bralevo.activity.ui.zs_hao

import com.drake.brv.PageRefreshLayout
import com.drake.net.request.UrlRequest

/**
 * 订阅详情>相关项目列表接口请求参数
 */
class SubscriptionPageParams(private val activity: ZSHaoMainActivity, private val layout: PageRefreshLayout) {
    operator fun invoke(request: UrlRequest) {
        request.param("id", activity.haoId)
        request.param("page", layout.index)
        // Matches the 20-item threshold used by PageFullCheck.
        request.param("pageSize", 20)
    }
}
