// Plain stand-in for the Tencent navigation map engine (pangu, not served): draws a map bubble.
package com.tencent.pangu.mapbiz.api.listener;

import com.tencent.pangu.mapbiz.api.resource.BubbleDrawDescriptor;
import com.tencent.pangu.mapbiz.api.resource.MapResourceContentDescriptor;

public interface IDrawBubbleCallback {
    MapResourceContentDescriptor drawBubble(BubbleDrawDescriptor descriptor);
}
