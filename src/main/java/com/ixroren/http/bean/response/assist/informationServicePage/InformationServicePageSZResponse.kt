/*
 * A titled group of convenience services, each an InformationServicePageConvenientService entry.
 */
package com.ixroren.http.bean.response.assist.informationServicePage

/**
 * @用途　: shenzhen_convenient_service
 */
open class InformationServicePageSZResponse {
    var title: String? = null
    var datas: ArrayList<InformationServicePageConvenientService>? = null
}
