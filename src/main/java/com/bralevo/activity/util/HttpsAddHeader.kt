/*
 * Adds the client's identity headers to an xUtils RequestParams before it is sent. It sets the
 * session token, app version, device brand and model, OS, a fixed app code, the API version and a
 * device id. It also packs the same facts into one semicolon-separated user-agent string.
 */
package com.bralevo.activity.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.ixroren.http.api.Api
import org.xutils.http.RequestParams

object HttpsAddHeader {
    /**
     * Every value comes from the context, Build or Api at call time, so call this after the
     * request's URL and body are set and before sending.
     */
    fun addHeaderInfo(params: RequestParams, context: Context?) {
        // The token fetched from AssignShared with index 1 is sent twice: as the sessionToken
        // header and as the last user-agent field.
        val token = AssignShared.fetchStringShared(context, 1)
        params.setHeader("sessionToken", token)
        // Stays empty if the package lookup fails, so the user-agent still gets a versionname=
        // field.
        var versionName = ""
        try {
            // With a null context, the safe calls give a null info and versionName stays empty.
            val info = context?.packageManager?.getPackageInfo(context.packageName, 0)
            params.setHeader("versionName", info?.versionName)
            versionName = if (info != null) info.versionName else ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val deviceId = DeviceInfoUtil.getDeviceMark(context)
        params.setHeader("brand", Build.BRAND)
        params.setHeader("model", Build.MODEL)
        // There is no space after the word Android; for example, release "13" gives "Android13".
        params.setHeader("os", "Android" + Build.VERSION.RELEASE)
        params.setHeader("appCode", "2")
        params.setHeader("apiVersion", Api.apiVersion)
        params.setHeader("deviceId", deviceId)
        val sb = StringBuffer()
        // The fields come in a fixed order with no trailing semicolon, for example
        // "zsrbapp;versionname=2.1;model=Brand
        // Model;os=Android13;deviceId=X;apiversion=Y;sessiontoken=Z".
        sb.append("zsrbapp;")
            .append("versionname=").append(versionName).append(";")
            .append("model=").append(Build.BRAND + " " + Build.MODEL).append(";")
            .append("os=").append("Android" + Build.VERSION.RELEASE).append(";")
            .append("deviceId=").append(deviceId).append(";")
            .append("apiversion=").append(Api.apiVersion).append(";")
            .append("sessiontoken=").append(token)
        params.setHeader("user-agent", sb.toString())
    }
}
