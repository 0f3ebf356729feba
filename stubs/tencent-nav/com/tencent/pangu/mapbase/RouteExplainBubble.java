// Plain stand-in for the Tencent navigation map engine (pangu, not served): a route explanation item.
package com.tencent.pangu.mapbase;

public class RouteExplainBubble {
}
