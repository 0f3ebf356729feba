package com.ixroren.http.bean.response.assist.informationServicePage

/**
 * @用途　: infos; imgWidth and imgHeight give the picture's aspect ratio when both are present.
 */
open class InformationServicePageInfo {
    var id: String? = null
    var title: String? = null
    var img: String? = null
    var imgWidth: Float? = null
    var imgHeight: Float? = null
    var source: String? = null
    var publishTime: String? = null
    var url: String? = null
    var isComment: String? = null
    var type: String? = null
    var audio: String? = null
}
