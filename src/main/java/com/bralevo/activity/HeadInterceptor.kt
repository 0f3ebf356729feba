/*
 * Adds identifying headers to every outgoing request: the session token from shared storage, the
 * device mark, a fixed app code, the API version, brand, model, app version name and OS release.
 * It then joins the same values into one custom user-agent string. A missing token or device mark
 * is sent as an empty string rather than leaving the header out.
 */
package com.bralevo.activity

import android.content.pm.PackageManager
import android.os.Build

import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.ixroren.http.api.Api
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.DeviceInfoUtil

class HeadInterceptor : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        val sessionToken = AssignShared.fetchStringShared(
            AlberiaApplication.alberiaApplication,
            1
        ) ?: ""
        request.setHeader("sessionToken", sessionToken)
        val deviceMark =
            DeviceInfoUtil.getDeviceMark(AlberiaApplication.alberiaApplication) ?: ""
        request.setHeader("appCode", "2")
        request.setHeader("apiVersion", Api.apiVersion)
        request.setHeader("deviceId", deviceMark)
        request.setHeader("brand", Build.BRAND)
        request.setHeader("model", Build.MODEL)
        // Stays empty if the package lookup fails. In that case the versionName header is never
        // set, and the user-agent carries "versionname=" with nothing after it.
        var versionName: String = ""
        try {
            val pm = AlberiaApplication.alberiaApplication?.packageManager
            val packageInfo = pm?.getPackageInfo(AlberiaApplication.alberiaApplication?.packageName ?: "", 0)
            request.setHeader("versionName", packageInfo?.versionName ?: "")
            if (packageInfo != null) {
                versionName = packageInfo.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        request.setHeader("os", "Android " + Build.VERSION.RELEASE)
        // The fields are joined by semicolons, with brand and model separated by a space, so an
        // empty token gives the segment ";sessiontoken=;".
        val ua = "zsrbapp" +
                ";versionname=" + versionName +
                ";model=" + Build.BRAND +
                " " + Build.MODEL +
                ";os=Android " + Build.VERSION.RELEASE +
                ";apiversion=" + Api.apiVersion +
                ";sessiontoken=" + sessionToken +
                ";deviceId=" + deviceMark
        request.setHeader("user-agent", ua)
    }
}
