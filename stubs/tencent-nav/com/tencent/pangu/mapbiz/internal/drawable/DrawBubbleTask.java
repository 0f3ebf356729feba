// Plain stand-in for the Tencent navigation map engine (pangu, not served): a bubble painter; the stand-in draws nothing (null: no image).
package com.tencent.pangu.mapbiz.internal.drawable;

import android.content.Context;

import com.tencent.pangu.mapbiz.api.resource.BubbleDrawDescriptor;
import com.tencent.pangu.mapbiz.api.resource.MapResourceContentDescriptor;

public final class DrawBubbleTask {
    private DrawBubbleTask() {
    }

    public static void init(Context context) {
    }

    public static MapResourceContentDescriptor drawBubble(BubbleDrawDescriptor descriptor) {
        return null;
    }
}
