// Plain stand-in for the Tencent navigation SDK (navix, not served): guidance data during navigation (never produced: no guidance runs).
package com.tencent.navix.api.model;

public class NavRouteDataInfo {
}
