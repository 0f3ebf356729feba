/*
 * Receives one location fix, detaches itself, and answers the JS callback stored under key 29 with
 * a JSON string of longitude and latitude. It converts GCJ-02 to WGS-84 when typeLocation is
 * "wgs84". The callback entry is removed afterwards, so a later fix cannot answer twice.
 */
package com.bralevo.activity

import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.tencent.map.fusionlocation.model.TencentGeoLocation
import com.tencent.navix.api.location.GeoLocationObserver
import com.tencent.navix.api.location.LocationApi
import com.bralevo.activity.util.CoordinateConverter

/**
 * 定位观察者：一次定位回调后立即 removeLocationObserver
 * 自身，并把结果转成 JS 端 callBack 的 JSON 字符串（按 typeLocation 决定是直传
 * GCJ-02 还是先转 WGS-84）.
 */
internal class LocationObserver(
    private val locationApi: LocationApi,
    private val fragment: WebViewFragment
) : GeoLocationObserver() {
    override fun onGeoLocationChanged(tencentGeoLocation: TencentGeoLocation?) {
        super.onGeoLocationChanged(tencentGeoLocation)
        // Removing the observer first makes this a one-shot listener, even if later code throws.
        locationApi.removeLocationObserver(this)
        // The default payload reports "0" for both coordinates when the fix is null or its status
        // is nonzero.
        var locationJson = "{\"long\": \"0\",\"lat\": \"0\" }"

        if (tencentGeoLocation != null && tencentGeoLocation.status == 0) {
            if (fragment.typeLocation == "wgs84") {
                //转换为WGS-84类型
                val wgs84 = CoordinateConverter.gcj02ToWgs84(
                    CoordinateConverter.LatLng(
                        tencentGeoLocation.location.latitude,
                        tencentGeoLocation.location.longitude
                    )
                )
                locationJson = "{\"long\": \"" + wgs84.longitude + "\"," +
                        "\"lat\": \"" + wgs84.latitude + "\" }"
            } else {
                locationJson = "{\"long\": \"" + tencentGeoLocation.location.longitude + "\"," +
                        "\"lat\": \"" + tencentGeoLocation.location.latitude + "\" }"
            }
        }

        // A missing entry is skipped without error, but key 29 is still removed.
        val callback = fragment.functionsMap[29]
        if (null != callback) {
            callback.onCallBack(locationJson)
        }
        fragment.functionsMap.remove(29)
    }
}
