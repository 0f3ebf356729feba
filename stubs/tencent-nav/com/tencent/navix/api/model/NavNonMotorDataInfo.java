// Plain stand-in for the Tencent navigation SDK (navix, not served): walking/cycling guidance data.
package com.tencent.navix.api.model;

public class NavNonMotorDataInfo extends NavRouteDataInfo {
    private int speedKMH;

    public int getSpeedKMH() {
        return speedKMH;
    }
}
