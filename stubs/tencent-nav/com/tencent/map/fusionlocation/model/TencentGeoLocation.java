// Plain stand-in for the Tencent fusion-location / route-match SDK (not served): a location fix: status 0 with the location, or a failure status without one.
package com.tencent.map.fusionlocation.model;

import android.location.Location;

public class TencentGeoLocation {
    private final int status;
    private final Location location;

    public TencentGeoLocation(int status, Location location) {
        this.status = status;
        this.location = location;
    }

    public int getStatus() {
        return status;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "TencentGeoLocation{status=" + status + ", location=" + location + "}";
    }
}
