/*
 * Two debug-screen requests: one syncs the launcher icon with the server's app settings, and the
 * other exchanges a one-click login token and shows the answer.
 */
package com.bralevo.activity.ui.user

import com.drake.net.Get
import com.drake.net.Post
import com.hjq.toast.Toaster
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.home.AppStyleConfig
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.IconToggleUtil
import com.bralevo.activity.util.umengUtil.UmVerifyInit
import kotlinx.coroutines.CoroutineScope

/**
 * 图标跟随服务器：取应用设置里的图标并切换
 */
suspend fun CoroutineScope.requestLogoReset(activity: DebugDeviceInfoActivity) {
    val remote = Get<AppStyleConfig>(Api.url_fast(ProductionApi.appSettingConfig)).await()
    // A missing logo falls back to "main", which is then both stored and applied below.
    val logo = remote.logo ?: "main"
    AssignShared.saveStringShared(activity, logo, 26)
    IconToggleUtil(activity, logo)
}

/**
 * 用一键登录的 token 向服务器换取登录结果，结果以 Toast 显示
 */
suspend fun CoroutineScope.requestMobileToken(activity: DebugDeviceInfoActivity, umVerifyInit: UmVerifyInit) {
    val result = Post<String>(ProductionApi.oneClickLogin) {
        param("mobile_token", umVerifyInit.token)
    }.await()
    // The response body is shown unparsed.
    Toaster.show(result)
}
