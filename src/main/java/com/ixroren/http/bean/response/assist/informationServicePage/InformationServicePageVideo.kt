/*
 * A short video entry carrying only its id, read as a number.
 */
package com.ixroren.http.bean.response.assist.informationServicePage

/**
 * @用途　: short_video_list
 */
open class InformationServicePageVideo {
    var id: Int? = null
}
