// Plain stand-in for the Tencent navigation SDK (navix, not served): one planned route.
package com.tencent.navix.api.model;

public class DriveRoute {
    private final String routeId;

    public DriveRoute(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteId() {
        return routeId;
    }
}
