// Plain stand-in for the Tencent navigation SDK (navix, not served): told of location fixes (or of a failed fix).
package com.tencent.navix.api.location;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.navix.api.model.NavGeoLocation;

public abstract class GeoLocationObserver {
    public void onGeoLocationChanged(TencentGeoLocation tencentGeoLocation) {
    }

    public void onGeoLocationChanged(NavGeoLocation location) {
    }
}
