/*
 * Aggregates the sections of one information-service page: service lists, short videos, banners,
 * activities, talks, infos and weather. Gson fills each property from its @SerializedName key, and
 * any section absent from the JSON stays null.
 */
package com.ixroren.http.bean.response.assist.informationServicePage

import com.google.gson.annotations.SerializedName
import com.ixroren.http.bean.response.home.BuoyInfo2
import com.ixroren.http.bean.response.service.ServiceResponse
import com.ixroren.http.bean.response.service.weather.WeatherResponse

import java.util.ArrayList

/**
 * @用途　: 信息服务页信息
 */
 open class InformationServicePageResponse {
    @SerializedName("convenient_service")
    var convenientService: ArrayList<InformationServicePageConvenientService>? = null

    /**
     * Unlike convenientService, this section is one object rather than a list.
     */
    @SerializedName("shenzhen_convenient_service")
    var szConvenientService: InformationServicePageSZResponse? = null

    @SerializedName("short_video_list")
    var shortVideoList: ArrayList<InformationServicePageVideo>? = null

    @SerializedName("banner_list")
    var bannerList: ArrayList<BannerCommonItem>? = null

    @SerializedName("hot_activity_index_list")
    var hotActivityIndexList: ArrayList<InformationServicePageHotActivity>? = null

    @SerializedName("talk_index_list")
    var talkIndexList: ArrayList<InformationServicePageTalkIndexList>? = null

    @SerializedName("infos")
    var infoList: ArrayList<InformationServicePageInfo>? = null

    @SerializedName("activity_list")
    var activityList: ArrayList<BuoyInfo2>? = null

    /**
     * Same element type as hotConvenientService, so both lists hold ServiceResponse.Item entries.
     */
    @SerializedName("benefit_information")
    var benefitInformation: ArrayList<ServiceResponse.Item>? = null

    @SerializedName("hot_convenient_service")
    var hotConvenientService: ArrayList<ServiceResponse.Item>? = null

    /**
     * Uses BannerCommonItem elements, like bannerList.
     */
    @SerializedName("home_sides")
    var homeSides: ArrayList<BannerCommonItem>? = null

    /**
     * Without an annotation, Gson reads this from the JSON key weather.
     */
    var weather: WeatherResponse? = null
}
