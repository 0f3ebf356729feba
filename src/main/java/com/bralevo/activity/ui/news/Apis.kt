/*
 * The requests of the deep-read page. informationService fetches the page's list and banners from
 * the deep-read path; the answer is read whole, so the page gets data.content of the envelope.
 */
package com.bralevo.activity.ui.news

import com.drake.net.Get
import com.google.gson.Gson
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import kotlinx.coroutines.coroutineScope

internal object Apis {
    val informationService = InformationService()
}

internal class InformationService {
    /** GET the deep-read page for [deviceId]; [type] picks the feed (the page asks for "recommend"). */
    suspend fun getInformationService(deviceId: String?, type: String): InformationServiceResponse =
        coroutineScope {
            val body = Get<String>(ProductionApi.shen_du_list) {
                param("device_id", deviceId)
                param("type", type)
            }.await()
            Gson().fromJson(body, InformationServiceResponse::class.java)
        }
}

/** The whole answer: data.content holds the list rows and the two banner lists. */
internal class InformationServiceResponse {
    lateinit var data: Data

    class Data {
        lateinit var content: Content
    }

    class Content {
        var serviceList: List<InformationServicePageInfo>? = null
        var bannerTopList: List<BannerCommonItem>? = null
        var bannerBottomList: List<BannerCommonItem>? = null
    }
}
