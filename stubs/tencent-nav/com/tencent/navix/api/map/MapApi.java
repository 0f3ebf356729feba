// Plain stand-in for the Tencent navigation SDK (navix, not served): the map under the navigation view; it draws nothing, so
// it holds no overlays.
package com.tencent.navix.api.map;

public class MapApi {
    public void clearAllOverlays() {
    }
}
