/*
 * Answers a web page's location request from the first location update only. That update builds a
 * JSON string of longitude and latitude and passes it to the bridge callback stored under 29.
 * Coordinates go through the GCJ-02 to WGS-84 converter only when the fragment's typeLocation is
 * "wgs84"; otherwise they are sent unchanged.
 */
package com.bralevo.activity

import com.tencent.map.fusionlocation.model.TencentGeoLocation
import com.tencent.navix.api.location.GeoLocationObserver
import com.tencent.navix.api.location.LocationApi
import com.bralevo.activity.util.CoordinateConverter

class WebViewLocationObserver(val locationApi: LocationApi, val fragment: WebViewFragment) : GeoLocationObserver() {
    override fun onGeoLocationChanged(tencentGeoLocation: TencentGeoLocation?) {
        super.onGeoLocationChanged(tencentGeoLocation)
        // Removing the observer before building the reply makes it one-shot, so later updates do
        // not answer the same request again.
        locationApi.removeLocationObserver(this)
        // A null location or a non-zero status produces the fallback reply with both coordinates
        // set to "0".
        val result = if (tencentGeoLocation != null && tencentGeoLocation.status == 0) {
            if (fragment.typeLocation == "wgs84") {
                val wgs84Location = CoordinateConverter.gcj02ToWgs84(
                    CoordinateConverter.LatLng(
                        tencentGeoLocation.location.latitude,
                        tencentGeoLocation.location.longitude
                    )
                )
                "{\"long\": \"${wgs84Location.longitude}\",\"lat\": \"${wgs84Location.latitude}\" }"
            } else {

                "{\"long\": \"${tencentGeoLocation.location.longitude}\",\"lat\": \"${tencentGeoLocation.location.latitude}\" }"
            }
        } else {
            "{\"long\": \"0\",\"lat\": \"0\" }"
        }
        val data = fragment.bridgeCallbackRegistry.take(29)
        data?.onCallBack(result)
    }
}
