/*
 * Builds a lazily created map from request URL strings to a preset Response, so that looking up a
 * URL yields a fixed success flag, code and message. Keys come in two forms. Some are
 * ProductionApi constants stored as they are, and others are first passed through Api.url,
 * Api.url2 or Api.url_fast, so a lookup only matches when the caller builds the key the same way.
 * Every entry has success "1" except the shopRecommendList entry, which has "0".
 */
package com.ixroren.http

import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi

object UrlCodeWhiteList {

    /**
     * The entries below set only success, so code and message keep their defaults "code" and
     * "error" in every stored value.
     */
    data class Response(
        val success: String = "0",
        val code: String = "code",
        val message: String = "error"
    )

    /**
     * Kotlin's default lazy is synchronized, so the map is filled once on first access and the
     * same instance is returned after that.
     */
    val whiteMap: HashMap<String, Response> by lazy {
        HashMap<String, Response>().apply {
            // put replaces the value for an equal key, so if two of the expressions below produce
            // the same string, only the value from the later line remains.
            put(ProductionApi.topicSquareTalkHome, Response("1"))
            put(ProductionApi.topicSquareTalkLike, Response("1"))
            put(ProductionApi.serviceListUrl, Response("1"))
            put(ProductionApi.zsplusLoginActivity, Response("1"))
            put(ProductionApi.apiCommonIndexAi, Response("1"))
            put(ProductionApi.apiWeather, Response("1"))
            put(ProductionApi.getWeather, Response("1"))
            put(ProductionApi.apiTipOffSubmit, Response("1"))
            put(ProductionApi.apiAiCustomerChatSave, Response("1"))
            put(ProductionApi.apiTalkTipOffSubmit, Response("1"))
            put(ProductionApi.apiAiCustomerConversation, Response("1"))
            put(Api.url(ProductionApi.apiShortVideoDetail), Response("1"))
            put(Api.url2(ProductionApi.identityVerify), Response("1"))
            put(Api.url2(ProductionApi.identityAuth), Response("1"))
            put(Api.url2(ProductionApi.informationServicePage), Response("1"))
            put(Api.url2(ProductionApi.apiUserOpenid), Response("1"))
            put(Api.url_fast(ProductionApi.gatewayOAuthInfo), Response("1"))
            put(Api.url_fast(ProductionApi.gatewayOAuthCode), Response("1"))
            put(Api.url_fast(ProductionApi.apiInfoSearchV4), Response("1"))
            put(Api.url_fast(ProductionApi.convenientServicesIndex), Response("1"))
            put(Api.url_fast(ProductionApi.activityTouchList), Response("1"))
            put(Api.url_fast(ProductionApi.myPageList), Response("1"))
            put(Api.url_fast(ProductionApi.plusActivities), Response("1"))
            put(Api.url_fast(ProductionApi.appSettingConfig), Response("1"))
            put(ProductionApi.apiPlusComment, Response("1"))
            put(ProductionApi.apiMyCommentPage, Response("1"))
            put(ProductionApi.userPersonalProfile, Response("1"))
            put(ProductionApi.updateUserPersonalProfile, Response("1"))
            put(ProductionApi.apiPlusAppShield, Response("1"))
            put(ProductionApi.userInfoUrl, Response("1"))
            put(ProductionApi.wechatAuth, Response("1"))
            put(ProductionApi.oneClickLogin, Response("1"))
            put(ProductionApi.oneClickLoginBindPhone, Response("1"))
            put(ProductionApi.myCommentHome, Response("1"))
            put(ProductionApi.otherCommentHome, Response("1"))
            put(ProductionApi.shopRecommendList, Response("0"))
        }
    }
}
