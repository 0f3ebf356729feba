// Plain stand-in for the Tencent navigation SDK (navix, not served): a route plan (the stand-in never produces one).
package com.tencent.navix.api.model;

import java.util.List;

public class DriveRoutePlan {
    private final List<DriveRoute> routes;

    public DriveRoutePlan(List<DriveRoute> routes) {
        this.routes = routes;
    }

    public List<DriveRoute> getRoutes() {
        return routes;
    }
}
