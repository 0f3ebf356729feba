// Plain stand-in for the Tencent navigation SDK (navix, not served): an average-speed camera zone.
package com.tencent.navix.api.model;

public class NavSpeedMonitorZoneInfo {
    private boolean inMonitorZone;
    private int limitSpeed;
    private int averageSpeed;
    private float distanceToZoneEnd;

    public boolean isInMonitorZone() {
        return inMonitorZone;
    }

    public int getLimitSpeed() {
        return limitSpeed;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public float getDistanceToZoneEnd() {
        return distanceToZoneEnd;
    }
}
