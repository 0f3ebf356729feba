// Plain stand-in for the Tencent navigation SDK (navix, not served): a location fix.
package com.tencent.navix.api.model;

public class NavGeoLocation {
    private final double latitude;
    private final double longitude;

    public NavGeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
