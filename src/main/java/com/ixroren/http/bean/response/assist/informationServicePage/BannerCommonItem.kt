package com.ixroren.http.bean.response.assist.informationServicePage

/**
 * @用途　: banner_list / home_sides; lable is spelled as the JSON key.
 */
open class BannerCommonItem {
    var id: String? = null
    var img: String? = null
    var url: String? = null
    var bannerTitle: String? = null
    var lable: String? = null
    var type: String? = null
    var ref_info_id: String? = null
}
