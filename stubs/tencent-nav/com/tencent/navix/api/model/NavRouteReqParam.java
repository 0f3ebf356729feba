// Plain stand-in for the Tencent navigation SDK (navix, not served): route request parameters.
package com.tencent.navix.api.model;

public class NavRouteReqParam {
    public enum TravelMode {
        TravelModeDriving
    }
}
