// Plain stand-in for the Tencent navigation map engine (pangu, not served): the base of guidance updates.
package com.tencent.pangu.mapbase.common.guidance;

public class RouteGuidanceUpdateInfo {
}
