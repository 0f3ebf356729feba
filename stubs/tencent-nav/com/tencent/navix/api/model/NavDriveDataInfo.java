// Plain stand-in for the Tencent navigation SDK (navix, not served): driving guidance data.
package com.tencent.navix.api.model;

public class NavDriveDataInfo extends NavRouteDataInfo {
    private int speedKMH;
    private boolean overSpeed;
    private NavSpeedMonitorZoneInfo navSpeedMonitorZoneInfo;

    public int getSpeedKMH() {
        return speedKMH;
    }

    public boolean isOverSpeed() {
        return overSpeed;
    }

    public NavSpeedMonitorZoneInfo getNavSpeedMonitorZoneInfo() {
        return navSpeedMonitorZoneInfo;
    }
}
