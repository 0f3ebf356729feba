/*
 * Page payload of two banner lists and an information list, all nullable with null defaults, so a
 * no-arg constructor exists.
 */
package com.ixroren.http.bean.response.shendu

import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo

data class ShenDuListResponse(
    var slides:List<BannerCommonItem>? = null,
    var channel_adverts:List<BannerCommonItem>? = null,
    var list: List<InformationServicePageInfo>? = null
)
