/*
 * Carousel banners plus service groups; private setters keep both lists read-only outside the
 * class.
 */
package com.ixroren.http.bean.response.service

import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem

class MoreServiceResponse {
    var slide: List<BannerCommonItem>? = null // 轮播
        private set

    var list: List<ServiceResponse>? = null
        private set
}
