/*
 * One talk index entry: an id and a title, both nullable.
 */
package com.ixroren.http.bean.response.assist.informationServicePage

/**
 * @用途　: talk_index_list
 */
open class InformationServicePageTalkIndexList {
    var id: String? = null
    var title: String? = null
}
