// Plain stand-in for the Tencent navigation map engine (pangu, not served): a guidance data item.
package com.tencent.pangu.mapbase.common;

public class RoutePos {
}
